// Reading the answers a tool script gets in `inputs` (question id -> question).
// A question has type, questionId, currentIdentifier (the answer's id), currentPoints, currentDate
// (seconds) and data.

// The question's points, or null when it has none (unanswered, or an out-of-range number).
function ut_points(questionId) {
  var question = inputs[questionId];
  if (question == null || question.currentPoints == null) return null;
  return Number(question.currentPoints);
}

// The id of the chosen answer, or null.
function ut_answer(questionId) {
  var question = inputs[questionId];
  if (question == null || question.currentIdentifier == null) return null;
  return String(question.currentIdentifier);
}

// Whether every listed question has points.
function ut_allAnswered(questionIds) {
  for (var i = 0; i < questionIds.length; i++) {
    if (ut_points(questionIds[i]) === null) return false;
  }
  return true;
}

// Sum of the points of the listed questions; unanswered ones count 0.
function ut_sum(questionIds) {
  var sum = 0.0;
  for (var i = 0; i < questionIds.length; i++) {
    var points = ut_points(questionIds[i]);
    if (points !== null) sum += points;
  }
  return sum;
}

// A formatting parameter for ut_formatTexts: a number shown with up to maxFractions decimals.
function ut_numberParam(value, maxFractions) {
  return { type: 'number', value: value, maxFractions: maxFractions };
}

// Rounding modes of ut_round.
var UT_ROUND_HALF_UP = 'halfUp';
var UT_ROUND_DOWN = 'down';
var UT_ROUND_UP = 'up';

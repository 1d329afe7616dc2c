// Rounds value to `decimals` places; the mode (see JavaScriptRoundingModes) defaults to half up,
// away from zero: ut_round(2.45, 1) is 2.5 and ut_round(-2.45, 1) is -2.5.
function ut_round(value, decimals, mode) {
  var factor = Math.pow(10, decimals || 0);
  var scaled = value * factor;
  var rounded;
  if (mode === 'down') {
    rounded = scaled < 0 ? Math.ceil(scaled) : Math.floor(scaled);
  } else if (mode === 'up') {
    rounded = scaled < 0 ? Math.floor(scaled) : Math.ceil(scaled);
  } else {
    // The small epsilon keeps values such as 1.005 from rounding down through binary error.
    rounded = (scaled < 0 ? -1 : 1) * Math.floor(Math.abs(scaled) + 0.5 + 1e-9);
  }
  return rounded / factor;
}

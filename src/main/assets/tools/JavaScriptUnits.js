// Unit conversions of the tool scripts. Unit ids are those of the number questions' units.
var UT_UNITS = {
  'kg': 1.0, 'lb': 0.45359237,
  'cm': 1.0, 'in': 2.54,
  'mg/dL': 1.0, 'µmol/L': 1.0 / 88.4
};

// value in `unit` converted to the base unit of its kind (kg, cm, mg/dL of creatinine).
function ut_toBase(value, unit) {
  var factor = UT_UNITS[unit];
  return factor === undefined ? value : value * factor;
}

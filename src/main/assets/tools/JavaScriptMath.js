// Numeric helpers of the tool scripts.

// value limited to [min, max].
function ut_clamp(value, min, max) {
  return Math.min(max, Math.max(min, value));
}

// Body mass index from weight (kg) and height (cm).
function ut_bmi(weightKg, heightCm) {
  var heightM = heightCm / 100.0;
  return weightKg / (heightM * heightM);
}

// Body surface area (m²) by Mosteller from weight (kg) and height (cm).
function ut_bsa(weightKg, heightCm) {
  return Math.sqrt(weightKg * heightCm / 3600.0);
}

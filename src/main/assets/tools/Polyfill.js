// Functions the tool scripts use that the script engine (Rhino, ES5 with parts of ES6) may lack.
if (typeof Object.assign !== 'function') {
  Object.assign = function (target) {
    for (var i = 1; i < arguments.length; i++) {
      var source = arguments[i];
      if (source != null) {
        for (var key in source) {
          if (Object.prototype.hasOwnProperty.call(source, key)) target[key] = source[key];
        }
      }
    }
    return target;
  };
}
if (!Array.prototype.includes) {
  Array.prototype.includes = function (value) { return this.indexOf(value) !== -1; };
}
if (!Number.isFinite) {
  Number.isFinite = function (value) { return typeof value === 'number' && isFinite(value); };
}
console.assert(typeof Object.assign === 'function');

#!/usr/bin/env python3
"""regen_excludes.py LIST: write build-excludes.txt (cwd = repo root) from a fixpoint list of failing
files, grouped by part, folders whose files all fail collapsed to dir/**."""
import os, sys
lst = set(l.strip() for l in open(sys.argv[1]) if l.strip())
src = 'src/main/java'
allf = set()
for s_ in (src, 'src/test/java'):
    for dp, dn, fn in os.walk(s_):
        for f in fn:
            if f.endswith(('.kt', '.java')):
                allf.add(os.path.relpath(os.path.join(dp, f), s_))
import fnmatch, re
def frag(p): return re.search(r'\.\d+\.(kt|java)$', p) or p.endswith('_HiltModules_KeyModule_ProvideFactory.java') or p.endswith('_LazyMapKey.java') or p.endswith('_AssistedFactory_Impl.java') or p == 'adapters/lastadapter/SwitchingClickListener.java'
lst = {p for p in lst if p in allf and not frag(p)}
cand = {p for p in allf if not frag(p)}
# collapse directories
def collapse(files):
    out = []
    dirs = {}
    for p in files:
        d = os.path.dirname(p)
        while d:
            dirs.setdefault(d, 0); d = os.path.dirname(d)
    done = set()
    for d in sorted(dirs, key=lambda x: x.count('/')):
        if any(d.startswith(x + '/') for x in done): continue
        inside = [p for p in cand if p.startswith(d + '/')]
        if inside and all(p in files for p in inside):
            done.add(d)
    rest = [p for p in files if not any(p.startswith(x + '/') for x in done)]
    return sorted([d + '/**' for d in done] + rest)
parts = [
 ('resources + data binding', ['com/fenritra/drugs/databinding/', 'com/tools/library/databinding/', 'com/fenritra/drugs/DataBinderMapperImpl', 'com/fenritra/drugs/BR', 'com/fenritra/core/', 'androidx/']),
 ('start (Hilt wiring)', ['com/fenritra/drugs/di/', 'com/fenritra/drugs/interactions/di/', 'com/fenritra/drugs/newDrugDetails/di/', 'com/tools/library/di/', 'com/fenritra/drugs/app/Fenritra_HiltComponents', 'com/fenritra/drugs/app/Hilt_Fenritra', '*_GeneratedInjector.java', '*_HiltModules.java', '*_HiltModule.java']),
 ('data + network', ['com/fenritra/drugs/data/', 'com/fenritra/drugs/network/', 'com/fenritra/drugs/paginationSource/', 'com/fenritra/drugs/contentProvider/']),
 ('tools library', ['com/tools/library/', 'com/fenritra/drugs/activities/tools/']),
 ('interactions', ['com/fenritra/drugs/interactions/']),
 ('drug details', ['com/fenritra/drugs/newDrugDetails/']),
 ('screens', ['com/fenritra/drugs/activities/', 'com/fenritra/drugs/fragments/', 'com/fenritra/drugs/widget/', 'com/fenritra/drugs/ocr/', 'com/fenritra/drugs/views/']),
 ('logic', ['']),
]
def part_of(p):
    for name, pre in parts:
        for x in pre:
            if x.startswith('*'):
                if p.endswith(x[1:]): return name
            elif p.startswith(x): return name
    return 'logic'
groups = {n: set() for n, _ in parts}
for p in lst: groups[part_of(p)].add(p)
out = ['''# Files left out of the build: one Ant pattern a line, relative to src/main/java (and to src/test/java:
# a test of a file that is left out stays out too); '#' starts a comment.
# Each is a file of the first commit that does not compile yet (it waits for classes missing from the
# tree or not yet re-pointed at the library classes it uses); a part takes its files out of this list
# as they compile (run `mvn clean` after a change here: kotlinc leaves the classes of newly excluded
# files behind). Each part keeps to its own section.

# Pieces of a class (A.2.kt, A.3.java ...) never build: their members go into A.
**/*.?.kt
**/*.?.java

# Dagger writes these itself from the *_HiltModules classes compiled in the same javac pass
# (keeping them gives "Attempt to recreate a file").
**/*_HiltModules_KeyModule_ProvideFactory.java
**/*_LazyMapKey.java
# and these from the workers' @AssistedFactory interfaces (Java sources; the view models' assisted
# factories are Kotlin, read as class files, so their kept *_Factory_Impl.java build)
**/*_AssistedFactory_Impl.java

# R8's merged click dispatcher: calls static methods of Kotlin anonymous classes (AtcAdapter$atcListener$1 ...),
# which javac can't load (it crashes reading their EnclosingMethod attribute); nothing in the code uses it.
adapters/lastadapter/SwitchingClickListener.java
''']
for name, _ in parts:
    out.append(f'\n# --- {name}\n')
    out.extend(l + '\n' for l in collapse(groups[name]))
open('build-excludes.txt', 'w').write(''.join(out))
print(sum(len(g) for g in groups.values()), 'files;', {n: len(g) for n, g in groups.items()})

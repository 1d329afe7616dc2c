#!/usr/bin/env python3
"""fixpoint.py [base-excludes] [out]: run in a worktree root. Starting from base-excludes (default
build-support/permanent-excludes.txt = whole tree), compile, exclude every file with an error, repeat until
the build passes. Writes the list of excluded files to out (default /tmp/fixpoint-<dir>.txt) and logs
each round's errors to /tmp/fixpoint-<dir>-N.log."""
import os, re, subprocess, sys, shutil
root = os.getcwd(); tag = os.path.basename(root)
base = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'build-support/permanent-excludes.txt')
out = sys.argv[2] if len(sys.argv) > 2 else f'/tmp/fixpoint-{tag}.txt'
pat = [l.rstrip('\n') for l in open(base) if l.strip() and not l.startswith('#')]
excl = []
kt = re.compile(r'\[ERROR\] (?:e: )?file://\S*?/(?:build-src|build-test-src|src/test/java)/(\S+?):\d+:\d+ ')
jv = re.compile(r'\[ERROR\] \S*?/(?:build-src|build-test-src|src/test/java)/(\S+?\.java):\[\d+,\d+\] ')
tmp = f'/tmp/fixpoint-{tag}-excludes.txt'
for rnd in range(1, 40):
    open(tmp, 'w').write('\n'.join(pat + excl) + '\n')
    shutil.rmtree(os.path.join(root, 'app/target/classes'), ignore_errors=True)
    shutil.rmtree(os.path.join(root, 'app/target/test-classes'), ignore_errors=True)
    log = f'/tmp/fixpoint-{tag}-{rnd}.log'
    with open(log, 'w') as f:
        rc = subprocess.call(['mvn', '-B', '-q', '-o', '-pl', 'app', 'test-compile', '-Dbuild.excludes=' + tmp], stdout=f, stderr=subprocess.STDOUT)
    if rc == 0:
        print(f'round {rnd}: build passes with {len(excl)} files excluded'); break
    bad = set()
    for l in open(log, errors='replace'):
        m = kt.search(l) or jv.search(l)
        if m: bad.add(m.group(1))
    bad -= set(excl)
    if not bad:
        print(f'round {rnd}: build fails without file errors, see {log}'); break
    print(f'round {rnd}: {len(bad)} more files excluded', flush=True)
    excl += sorted(bad)
allsrc = set()
for dp, dn, fn in os.walk(os.path.join(root, 'src/main/java')):
    for f in fn: allsrc.add(os.path.relpath(os.path.join(dp, f), os.path.join(root, 'src/main/java')))
for dp, dn, fn in os.walk(os.path.join(root, 'src/test/java')):
    for f in fn: allsrc.add(os.path.relpath(os.path.join(dp, f), os.path.join(root, 'src/test/java')))
built = set()
for d in ('app/target/build-src', 'app/target/build-test-src'):
    for dp, dn, fn in os.walk(os.path.join(root, d)):
        for f in fn: built.add(os.path.relpath(os.path.join(dp, f), os.path.join(root, d)))
open(out, 'w').write('\n'.join(sorted(allsrc - built)) + '\n')
print('excluded list:', out)

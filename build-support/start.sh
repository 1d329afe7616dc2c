#!/usr/bin/env bash
# The program's start (README): the backend replacement (stubs/server) on STUB_PORT (default 8080,
# the port of the app's staging endpoints, which the start switches the app to), then Fenritra and
# MainActivity under Robolectric (src/test/java/com/fenritra/drugs/app/StartProgram.kt): it prints
# the visible texts of the screen MainActivity leads to and saves a screenshot (app/target/start-screen.png).
# FENRITRA_START_USER=new starts as a new user (onboarding); by default the stub's demo user is signed in.
# FENRITRA_START_TAB=icd10 (a bottom tab's id: news, drugs, interactions_checker, tools, icd10) taps that tab before printing.
# Extra arguments go to Maven (e.g. -o).
set -euo pipefail
cd "$(dirname "$0")/.."
port="${STUB_PORT:-8080}"
log="$(mktemp "${TMPDIR:-/tmp}/fenritra-stub-$port.XXXXXX.log")"
# (the plugin named in full: its "exec" prefix needs group metadata that an offline build may lack)
setsid mvn -q "$@" -pl stubs/server compile org.codehaus.mojo:exec-maven-plugin:java -Dstub.port="$port" > "$log" 2>&1 &
stub=$!
trap 'kill -- -$stub 2>/dev/null || true' EXIT
# Waits for the stub's own "stub backend on" line (a port probe could answer for another program on the port).
for _ in $(seq 1 600); do
  if grep -q 'stub backend on' "$log"; then break; fi
  kill -0 "$stub" 2>/dev/null || { cat "$log"; exit 1; }
  sleep 1
done
grep -q 'stub backend on' "$log" || { echo "the backend replacement did not start (log: $log)"; exit 1; }
echo "backend replacement on http://localhost:$port/ (log: $log)"
# -am builds the app's modules in the reactor (nothing is taken from an install); StartProgram runs once.
FENRITRA_START=1 mvn -q "$@" -pl app -am test -Dtest=StartProgram -Dfenritra.start=1 -Dapp.start.only=true -Dsurefire.failIfNoSpecifiedTests=false

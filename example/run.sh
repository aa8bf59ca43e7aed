#!/bin/bash
# Plays Unity's part: sends the game's requests from a script (a file named here, or standard
# input), one JSON request a line, and prints each reply. Usage: example/run.sh [script]
set -e
cd "$(dirname "$0")/.."
if [ -n "$1" ]; then
  script=$(realpath "$1")
else
  script=$(mktemp)
  cat > "$script"
fi
mvn -B -q test -Dtest=UnityScript -Dsurefire.failIfNoSpecifiedTests=false -Dscript="$script" \
  | grep -E '^(->|<-) '

#!/bin/bash
# Plays Unity's part: sends the game's requests from a script (a file named here, or standard
# input), one JSON request a line, and prints each reply. Further arguments go to Maven, e.g.
# -Dplaygames.player=p1,Alice to sign in a local Play Games player.
# Usage: example/run.sh [script|-] [-Dname=value ...]
set -eo pipefail
cd "$(dirname "$0")/.."
if [ -n "$1" ] && [ "$1" != "-" ]; then
  script=$(realpath "$1")
else
  script=$(mktemp)
  cat > "$script"
fi
shift || true
mvn -B -q test -Dtest=UnityScript -Dsurefire.failIfNoSpecifiedTests=false -Dscript="$script" "$@" \
  | sed 's/\x1b\[[0-9;]*m//g' | grep -E '^(->|<-|--) '

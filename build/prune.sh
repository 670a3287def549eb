#!/usr/bin/env bash
# Compile loop: run `mvn compile`; add every file that fails (Kotlin first, then javac) to
# build/excluded.txt; repeat until the build compiles. Run from the repo (or worktree) root.
# Usage: prune.sh [max-rounds]
set -u
max=${1:-30}
for i in $(seq 1 "$max"); do
  mvn -B -o compile > target-prune.log 2>&1
  if grep -q 'BUILD SUCCESS' target-prune.log; then echo "round $i: BUILD SUCCESS"; rm -f target-prune.log; exit 0; fi
  bad=$( (grep -oE '^\[ERROR\] file:///[^ ]*/target/build-src/[^:]+\.kt' target-prune.log; grep -oE '^\[ERROR\] /[^ ]*/target/build-src/[^:]+\.java' target-prune.log) | sed -E 's|.*/target/build-src/||' | sort -u)
  n=$(printf '%s\n' "$bad" | grep -c . || true)
  if [ "$n" = 0 ]; then echo "round $i: failed with no file to exclude"; grep -E '^\[ERROR\]' target-prune.log | head -20; exit 1; fi
  printf '%s\n' "$bad" >> build/excluded.txt
  python3 build/regroup.py .
  echo "round $i: excluded $n more ($(grep -c . build/excluded.txt) total)"
done

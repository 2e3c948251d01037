#!/usr/bin/env bash
# Starts the stand-in NTP server, then the app in Robolectric with the stand-in portal, from its
# launcher activity; writes target/screen.png and prints the visible texts of the screen it shows.
set -eo pipefail
cd "$(dirname "$0")"
bash stubs/start-ntp.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
  | sed 's/\x1b\[[0-9;]*m//g' | grep -v '^\[Robolectric\]'

#!/usr/bin/env bash
# Starts Debian's chrony on loopback as the stand-in NTP server (see stubs/chrony.conf); when one
# is already running, chronyd finds its pid file and leaves it be.
cd "$(dirname "$0")"
chronyd -x -f "$PWD/chrony.conf" 2>/dev/null || true
sleep 1

#!/usr/bin/env bash
# Starts Debian's chrony on loopback as the stand-in NTP server (see stubs/chrony.conf), once.
cd "$(dirname "$0")"
if ! pgrep -x chronyd >/dev/null; then
  chronyd -x -f "$PWD/chrony.conf"
  sleep 1
fi

#!/bin/bash
# Stops the parse-server that start.sh started.
cd "$(dirname "$0")"
[ -f parse-server.pid ] || exit 0
PID=$(cat parse-server.pid)
kill "$PID" 2>/dev/null && while kill -0 "$PID" 2>/dev/null; do sleep 0.2; done
rm -f parse-server.pid

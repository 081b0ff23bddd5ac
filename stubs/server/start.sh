#!/bin/bash
# Local Parse backend for Conecto: parse-server (server.js) on this machine's PostgreSQL (database
# conecto, created if missing), cloud functions in cloud/main.js, mails appended to mails.log
# ($CONECTO_MAIL_LOG). Serves http://127.0.0.1:1337/parse in the background (app id conecto, no client
# key, master key conecto-master-key from 127.0.0.1 only) and returns once /parse/health answers.
# Log: parse-server.log, pid: parse-server.pid. Stop it with stop.sh.
set -e
cd "$(dirname "$0")"
if ! pg_isready -q -h 127.0.0.1 -p 5432 2>/dev/null; then
    if [ ! -d /etc/postgresql ]; then
        apt-get update && apt-get install -y postgresql
        printf 'local all all trust\nhost all all 127.0.0.1/32 trust\n' > /etc/postgresql/$(ls /etc/postgresql)/main/pg_hba.conf
    fi
    pg_ctlcluster --skip-systemctl-redirect $(ls /etc/postgresql) main start \
        || pg_ctlcluster --skip-systemctl-redirect $(ls /etc/postgresql) main reload
    for i in $(seq 30); do pg_isready -q -h 127.0.0.1 -p 5432 && break; sleep 1; done
fi
[ -d node_modules ] || npm ci
psql -h 127.0.0.1 -U postgres -Atc "select 1 from pg_database where datname = 'conecto'" | grep -q 1 \
    || createdb -h 127.0.0.1 -U postgres conecto
if ! { [ -f parse-server.pid ] && kill -0 "$(cat parse-server.pid)" 2>/dev/null; }; then
    nohup node server.js >> parse-server.log 2>&1 &
    echo $! > parse-server.pid
fi
for i in $(seq 60); do
    curl -sf http://127.0.0.1:1337/parse/health > /dev/null && exit 0
    kill -0 "$(cat parse-server.pid)" 2>/dev/null || break
    sleep 1
done
echo "parse-server did not start; see $(pwd)/parse-server.log" >&2
tail -n 20 parse-server.log >&2
exit 1

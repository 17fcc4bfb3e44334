#!/usr/bin/env bash
# Starts the app's Parse backend on this machine: Debian's PostgreSQL, then parse-server on
# http://127.0.0.1:1337/parse in the background, then loads data.json into a fresh database.
# First installs what a fresh machine lacks for it and for the build (aapt, android-framework-res).
# Stop it with: kill "$(cat parse/server.pid)"
set -eu
cd "$(dirname "$0")"
APP_ID=mytv-pakistan CLIENT_KEY=mytv-pakistan-client MASTER_KEY=mytv-pakistan-master
SERVER=http://127.0.0.1:1337/parse

missing=""
command -v aapt >/dev/null || missing="$missing aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing="$missing android-framework-res"
command -v pg_ctlcluster >/dev/null || missing="$missing postgresql"
command -v curl >/dev/null || missing="$missing curl"
[ -z "$missing" ] || { apt-get update -q && apt-get install -y -q $missing; }
[ -d node_modules ] || npm ci --no-audit --no-fund
[ -f server.pid ] && kill "$(cat server.pid)" 2>/dev/null && sleep 1

cluster=$(pg_lsclusters -h | head -1 | awk '{print $1, $2}')
pg_ctlcluster $cluster start 2>/dev/null || true
psql_() { su postgres -c "psql -q -v ON_ERROR_STOP=1 $*"; }
psql_ "-tc \"SELECT 1 FROM pg_roles WHERE rolname = 'mytv'\"" | grep -q 1 ||
  psql_ "-c \"CREATE ROLE mytv LOGIN PASSWORD 'mytv'\""
psql_ "-c 'DROP DATABASE IF EXISTS mytv WITH (FORCE)'"
psql_ "-c 'CREATE DATABASE mytv OWNER mytv'"

nohup node_modules/.bin/parse-server --appId $APP_ID --clientKey $CLIENT_KEY --masterKey $MASTER_KEY \
  --databaseURI postgres://mytv:mytv@127.0.0.1:5432/mytv --host 127.0.0.1 --port 1337 \
  --mountPath /parse --serverURL $SERVER --allowCustomObjectId true > server.log 2>&1 &
echo $! > server.pid
for _ in $(seq 60); do curl -sf $SERVER/health >/dev/null && break; sleep 1; done
curl -sf $SERVER/health >/dev/null || { cat server.log; exit 1; }

# One class at a time, so that each class's schema is made once.
node -e '
const data = require("./data.json");
(async () => {
  for (const [className, objects] of Object.entries(data))
    for (const object of objects) {
      const res = await fetch(process.argv[1] + "/classes/" + className, { method: "POST",
        headers: { "X-Parse-Application-Id": process.argv[2], "X-Parse-Master-Key": process.argv[3],
                   "Content-Type": "application/json" }, body: JSON.stringify(object) });
      if (!res.ok) throw new Error(className + " " + object.objectId + ": " + await res.text());
    }
})().catch(e => { console.error(e.message); process.exit(1); });
' $SERVER $APP_ID $MASTER_KEY
echo "Parse backend up at $SERVER"

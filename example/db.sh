#!/bin/sh
# Sets up the sample database: installs PostgreSQL where it is missing, starts this machine's
# cluster, creates the role and database when absent, and loads sample.sql. Safe to run twice.
set -e
cd "$(dirname "$0")"
DB=chartsample

if ! command -v pg_ctlcluster >/dev/null 2>&1 || [ -z "$(ls /usr/lib/postgresql 2>/dev/null)" ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi

VERSION=$(ls /usr/lib/postgresql | sort -n | tail -n 1)
if [ -z "$(pg_lsclusters -h | awk -v v="$VERSION" '$1 == v && $2 == "main"')" ]; then
  pg_createcluster "$VERSION" main
fi
if ! pg_lsclusters -h | awk -v v="$VERSION" '$1 == v && $2 == "main" && $4 == "online"' | grep -q .; then
  pg_ctlcluster "$VERSION" main start
fi

as_postgres() { su postgres -s /bin/sh -c "$1"; }
if [ -z "$(as_postgres "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname = '$DB'\"")" ]; then
  as_postgres "psql -c \"CREATE ROLE $DB LOGIN PASSWORD '$DB'\""
fi
if [ -z "$(as_postgres "psql -tAc \"SELECT 1 FROM pg_database WHERE datname = '$DB'\"")" ]; then
  as_postgres "psql -c \"CREATE DATABASE $DB OWNER $DB\""
fi
PGOPTIONS="-c client_min_messages=warning" PGPASSWORD=$DB psql -q -h localhost -U $DB -d $DB -v ON_ERROR_STOP=1 -f sample.sql

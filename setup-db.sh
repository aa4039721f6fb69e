#!/usr/bin/env bash
# Sets up the database of applicationContext.xml: installs MariaDB where it is missing, starts it,
# creates the database selbetix and its user, and loads schema.sql. Run again, it does no harm.
set -e
cd "$(dirname "$0")"
if ! [ -x /etc/init.d/mariadb ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || /etc/init.d/mariadb start
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS selbetix;
CREATE USER IF NOT EXISTS 'selbetix'@'localhost' IDENTIFIED BY 'selbetix';
GRANT ALL ON selbetix.* TO 'selbetix'@'localhost';
SQL
mariadb selbetix < src/main/resources/schema.sql

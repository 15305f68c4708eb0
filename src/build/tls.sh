#!/usr/bin/env bash
# Makes the stand-in server's self-signed certificate, the trust store the app's JVM uses, and the
# hosts file that points the app's hosts at this machine: a loopback address picked once per build
# directory, so that test runs in several build directories don't share ports 443 and 80.
# usage: tls.sh <keytool> <tls dir>
set -euo pipefail
KT=$1 DIR=$2
mkdir -p "$DIR"
if [ ! -f "$DIR/truststore.p12" ]; then
  rm -f "$DIR"/*.p12 "$DIR"/server.cer
  "$KT" -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.service.example \
    -ext SAN=dns:api.service.example,dns:dns.alidns.com,dns:www.firmware.example \
    -storetype PKCS12 -keystore "$DIR/server.p12" -storepass changeit -keypass changeit
  "$KT" -exportcert -alias server -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/server.cer"
  "$KT" -importcert -noprompt -alias server -file "$DIR/server.cer" -storetype PKCS12 \
    -keystore "$DIR/truststore.p12" -storepass changeit
fi
if [ ! -f "$DIR/hosts" ]; then
  ip="127.$((RANDOM % 250 + 1)).$((RANDOM % 250 + 1)).$((RANDOM % 250 + 1))"
  printf '%s api.service.example\n%s dns.alidns.com\n%s www.firmware.example\n' "$ip" "$ip" "$ip" > "$DIR/hosts"
fi

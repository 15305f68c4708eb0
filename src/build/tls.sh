#!/usr/bin/env bash
# Makes the stand-in server's self-signed certificate, the trust store the app's JVM uses, and the
# hosts files that point the app's hosts at this machine: a loopback address picked once per build
# directory and test fork, so that test JVMs running at once don't share ports 443 and 80.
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
for fork in 1 2 3 4; do   # one hosts file for each surefire fork
  [ -f "$DIR/hosts$fork" ] && continue
  ip="127.$((RANDOM % 250 + 1)).$((RANDOM % 250 + 1)).$fork"
  printf '%s api.service.example\n%s dns.alidns.com\n%s www.firmware.example\n' "$ip" "$ip" "$ip" > "$DIR/hosts$fork"
done

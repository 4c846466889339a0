#!/usr/bin/env bash
# generate-test-resources: a self-signed server certificate for the test host names, and a trust store holding it.
#   $1 = ${project.build.directory}   $2 = the hosts file (every name in it goes into the certificate)
set -euo pipefail
d=$1/test-tls; mkdir -p "$d"
[ -f "$d/truststore.p12" ] && exit 0
kt=${JAVA_HOME:+$JAVA_HOME/bin/}keytool
"$kt" -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
  -ext "SAN=$(awk '!/^#/ && NF {print "dns:" $2}' "$2" | paste -sd, -),ip:127.0.0.1" \
  -keystore "$d/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
"$kt" -exportcert -rfc -alias server -keystore "$d/server.p12" -storepass changeit -file "$d/server.crt" 2>/dev/null
"$kt" -importcert -noprompt -alias server -file "$d/server.crt" -keystore "$d/truststore.p12" -storetype PKCS12 -storepass changeit 2>/dev/null

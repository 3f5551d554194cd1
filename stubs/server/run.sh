#!/bin/sh
# Compiles and starts the stand-in server (Eldator cloud, partner services and hubs) in its own JVM
# on 127.0.0.1 (and each hub's 127.0.0.x) ports 80 and 443; prints "stand-in server ready" once
# listening. Usage: stubs/server/run.sh [httpPort httpsPort]
set -e
dir=$(cd "$(dirname "$0")" && pwd)
gson="$HOME/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar"
[ -f "$gson" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.6
classes="${STANDIN_CLASSES:-/tmp/standin-server-classes}"
mkdir -p "$classes"
javac -d "$classes" -cp "$gson" "$dir"/*.java
exec java -cp "$classes:$gson" Server "$dir/data.json" "$dir/keystore" "$@"

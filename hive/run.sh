#!/usr/bin/env bash
# Local Hive CLI (embedded Derby metastore) with the three UDFs; start it from the project's root.
set -e
cp=target/hive.classpath
[ -s $cp ] || mvn -B -q -f hive/pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$cp >&2
exec java --add-opens=java.base/java.lang=ALL-UNNAMED --add-opens=java.base/java.net=ALL-UNNAMED --add-opens=java.base/java.nio=ALL-UNNAMED -cp "$(cat $cp)" org.apache.hadoop.hive.cli.CliDriver --hiveconf datanucleus.schema.autoCreateAll=true --hiveconf hive.metastore.schema.verification=false -i hive/udfs.sql "$@"

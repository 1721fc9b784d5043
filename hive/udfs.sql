ADD JAR target/udfEncrypt-1.0.jar;
CREATE TEMPORARY FUNCTION udfEnc AS 'citc.udfEncrypt.udfEnc';
CREATE TEMPORARY FUNCTION udfDec AS 'citc.udfEncrypt.udfDec';
CREATE TEMPORARY FUNCTION udfMac AS 'citc.udfEncrypt.udfMac';

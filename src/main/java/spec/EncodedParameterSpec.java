/*
 * Parameter spec built from an encoded byte array, which the constructor checks with ByteChecks.
 */
package spec;

import java.security.spec.AlgorithmParameterSpec;

import bytes.ByteChecks;

public class EncodedParameterSpec implements AlgorithmParameterSpec {

    public EncodedParameterSpec(byte[] bArr) {
        ByteChecks.checkBytes(bArr);
    }
}

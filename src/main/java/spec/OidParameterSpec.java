/*
 * Parameter spec built from an object identifier and a byte array: the identifier must map to a
 * name in a static table, and then the name and the bytes pass through the validation helpers.
 */
package spec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import algorithms.AlgorithmOids;

import asn1.ObjectIdentifier;

import bytes.ByteChecks;

import params.SpecOids;

import validation.Assertions;

public class OidParameterSpec implements AlgorithmParameterSpec {

    /**
     * Raw map from identifier to name, filled once in the static block; it is public and mutable.
     */
    public static Map OID_NAMES;

    static {
        OID_NAMES = new HashMap<>();
        OID_NAMES.put(AlgorithmOids.E_A, "E-A");
        OID_NAMES.put(AlgorithmOids.E_B, "E-B");
        OID_NAMES.put(AlgorithmOids.E_C, "E-C");
        OID_NAMES.put(AlgorithmOids.E_D, "E-D");
        OID_NAMES.put(SpecOids.PARAM_Z, "Param-Z");
    }

    public OidParameterSpec(ObjectIdentifier objectIdentifier, byte[] bArr) {
        String name = (String) OID_NAMES.get(objectIdentifier);
        // Any identifier missing from the table, including null, is rejected here before the other
        // checks run.
        if (name == null) {
            throw new IllegalArgumentException("unknown OID: " + objectIdentifier);
        }
        Assertions.assertValid(name);
        ByteChecks.checkBytes(bArr);
    }
}

/*
 * Two payload kinds, each sent as one byte holding its ordinal.
 */
package com.valtaza.file.transfer.core;

public enum TransferableType {
    FILE,
    CONTACT;

    /**
     * An unmatched ordinal, including -1 from an empty stream, falls back to FILE.
     */
    public static TransferableType getTypeByOrdinal(int ordinal) {
        for (TransferableType transferableType : values()) {
            if (transferableType.ordinal() == ordinal) {
                return transferableType;
            }
        }
        return TransferableType.FILE;
    }
}

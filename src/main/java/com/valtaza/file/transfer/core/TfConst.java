/*
 * Shared constants for the transfer: the two socket ports, the receive pool size, the missing-IP
 * placeholder and the log tag.
 */
package com.valtaza.file.transfer.core;

public class TfConst {
    public static final int IP_PORT_FOR_SERVER = 8899;
    public static final int IP_PORT_CHECK_CONNECT = 8898;

    public static final int MAX_THREAD_COUNT = 5;

    public static final String INVALID_IP = "invalid_ip";

    public static final String TAG = "fileTransfer";
}

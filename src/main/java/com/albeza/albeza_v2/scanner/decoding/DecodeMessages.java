/*
 * Plain int codes read from Message.what; each must stay distinct, since both handlers branch on
 * equality alone.
 */
package com.albeza.albeza_v2.scanner.decoding;

/**
 * Message codes between the scanner screen's handler and the decode thread.
 */
final class DecodeMessages {
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    private DecodeMessages() {
    }
}

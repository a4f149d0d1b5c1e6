/*
 * Stand-in for the app's own HTTP API server, which can't be had here: the plain placeholder
 * pictures it serves in place of the server's team logos, article pictures and avatars.
 */
package stub.api;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A solid 48x48 square PNG whose colour follows from the file name, so different pictures look
 * different and the same one looks the same.
 */
final class PlaceholderPng {

    private static final int SIZE = 48;

    private PlaceholderPng() {
    }

    static byte[] forName(String name) {
        int hash = name.hashCode();
        // Mid-range channels: dark enough for white text, light enough for black text.
        int r = 64 + (hash & 0x7f);
        int g = 64 + ((hash >> 8) & 0x7f);
        int b = 64 + ((hash >> 16) & 0x7f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < SIZE; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < SIZE; x++) {
                    raw.write(r);
                    raw.write(g);
                    raw.write(b);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                zipped.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.write(new byte[] {8, 2, 0, 0, 0}); // 8 bits, RGB, deflate, filter method 0, no interlace
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The content type of a stored picture, from its first bytes. */
    static String contentType(byte[] picture) {
        if (picture.length > 2 && (picture[0] & 0xff) == 0xff && (picture[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (picture.length > 3 && picture[0] == 'G' && picture[1] == 'I' && picture[2] == 'F') {
            return "image/gif";
        }
        return "image/png";
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}

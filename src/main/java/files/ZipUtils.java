package files;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;

/**
 * Packs a file into a password-protected (AES) zip, e.g. the log sent with a feedback report.
 */
public class ZipUtils {

    public static void zipWithPassword(String srcFilePath, String dstZipFilePath, String password) throws IOException {
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipFile zipFile = new ZipFile(dstZipFilePath, password.toCharArray())) {
            zipFile.addFile(new File(srcFilePath), parameters);
        }
    }
}

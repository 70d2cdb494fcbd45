package unnamed;

import java.io.File;

/** A file the user picked for upload: its shown name and the local copy to send. */
public final class PickedFile {
    public final String name;
    public final File file;

    public PickedFile(String name, File file) {
        this.name = name;
        this.file = file;
    }
}

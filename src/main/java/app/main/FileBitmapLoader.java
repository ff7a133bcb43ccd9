/*
 * Callable that decodes the image at the given file's path with BitmapFactory; MainFragment runs
 * it on an Rx io thread.
 */
package app.main;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileBitmapLoader<V> implements Callable {
    public final File file;

    @Override
    public Object call(){
        return BitmapFactory.decodeFile(file.getPath());
    }

    public FileBitmapLoader(File file) {
        this.file = file;
    }
}

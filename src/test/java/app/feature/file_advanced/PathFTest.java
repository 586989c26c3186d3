/*
 * Plain unit checks of PathF's static path rules, with no screen involved: which names count as
 * archives, extension replacement, folder stripping, the trailing slash, and the parent test.
 */
package app.feature.file_advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The name rules the file list, the archive list and extraction rest on. */
@RunWith(AndroidJUnit4.class)
@Config(application = android.app.Application.class)
public class PathFTest {

    @Test
    public void archiveNamesGoByExtensionAndVolumesCountOnlyAsArcName() {
        assertTrue(PathF.isArcNameDefault("/sdcard/a.ZIP"));
        assertTrue(PathF.isArcNameDefault("b.tar.gz"));
        assertFalse(PathF.isArcNameDefault("/sdcard/zip/readme"));
        // A name that is only an extension, with nothing before the dot, is not taken for an
        // archive.
        assertFalse(PathF.isArcNameDefault(".7z"));
        // Volume suffixes such as .r01 or .7z.002 pass isArcName but not isArcNameDefault.
        assertFalse(PathF.isArcNameDefault("a.r01"));
        assertTrue(PathF.isArcName("a.r01"));
        assertTrue(PathF.isArcName("a.7z.002"));
        assertFalse(PathF.isArcName("a.txt"));
    }

    @Test
    public void extensionsAndFoldersOfPaths() {
        // A null extension drops only the last one ("a.part1.rar" becomes "a.part1"), and a dot in
        // a folder name such as "/d.x" is never read as an extension.
        assertEquals("/d.x/a.part1", PathF.setExt("/d.x/a.part1.rar", null));
        assertEquals("/d.x/b", PathF.setExt("/d.x/b", null));
        assertEquals("x.rar", PathF.setExt("x.rev", "rar"));
        assertEquals("/a", PathF.removeNameFromPath("/a/b.zip"));
        // An empty path gets no slash, and an empty parent counts as the parent of a relative
        // name.
        assertEquals("", PathF.addEndSlash(""));
        assertTrue(PathF.isParent("", "b"));
        // A grandchild does not count: /a is not the parent of /a/b/c.
        assertFalse(PathF.isParent("/a", "/a/b/c"));
    }
}

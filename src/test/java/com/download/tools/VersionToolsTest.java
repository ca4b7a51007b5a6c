/*
 * Checks that version names become integers whose numeric order follows version order, so versions
 * can be compared as plain numbers.
 */
package com.download.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The version-name arithmetic that VersionUpload's version gap rests on. */
public class VersionToolsTest {
    @Test
    public void verNameToNumber() {
        assertEquals(321, VersionTools.verNameToNumber("3.2.1"));
        assertEquals(320, VersionTools.verNameToNumber("3.2"));
        // The text after the dash is ignored, so "2.0.1-beta" gives 201.
        assertEquals(201, VersionTools.verNameToNumber("2.0.1-beta"));
        assertTrue(VersionTools.verNameToNumber("1.9.9") < VersionTools.verNameToNumber("2.0"));
        // 201 < 210 because a missing third part counts as 0.
        assertTrue(VersionTools.verNameToNumber("2.0.1") < VersionTools.verNameToNumber("2.1"));
        // Null, non-numeric and empty names all give 0 rather than throwing.
        assertEquals(0, VersionTools.verNameToNumber(null));
        assertEquals(0, VersionTools.verNameToNumber("abc"));
        assertEquals(0, VersionTools.verNameToNumber(""));
    }
}

// Stand-in for the Gprinter SDK's LabelCommand: builds the TSC (TSPL) label-printer command bytes, one command
// per method, text in the printer's GB18030 code page.
package com.printer.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class LabelCommand {
    private static final Charset PRINTER_CHARSET = Charset.forName("GB18030");
    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        FORWARD(0), BACKWARD(1);
        final int value;
        DIRECTION(int v) { value = v; }
    }

    public enum MIRROR {
        NORMAL(0), MIRROR(1);
        final int value;
        MIRROR(int v) { value = v; }
    }

    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);
        final int value;
        ROTATION(int v) { value = v; }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        final String value;
        FONTTYPE(String v) { value = v; }
    }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2);
        final int value;
        FONTMUL(int v) { value = v; }
    }

    /** Cash drawer pin. */
    public enum FOOT {
        F2(0), F5(1);
        final int value;
        FOOT(int v) { value = v; }
    }

    public enum RESPONSE_MODE {
        OFF("OFF"), ON("ON"), BATCH("BATCH");
        final String value;
        RESPONSE_MODE(String v) { value = v; }
    }

    private void add(String line) {
        for (byte b : (line + "\r\n").getBytes(PRINTER_CHARSET)) command.add(b);
    }

    /** Label size in millimetres. */
    public void addSize(int width, int height) { add("SIZE " + width + " mm," + height + " mm"); }

    /** Gap between labels in millimetres. */
    public void addGap(int gap) { add("GAP " + gap + " mm,0 mm"); }

    public void addDirection(DIRECTION direction, MIRROR mirror) { add("DIRECTION " + direction.value + "," + mirror.value); }

    public void addReference(int x, int y) { add("REFERENCE " + x + "," + y); }

    public void addTear(EscCommand.ENABLE enable) { add("SET TEAR " + (enable == EscCommand.ENABLE.ON ? "ON" : "OFF")); }

    /** Makes the printer report its status after each print job. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) { add("SET RESPONSE " + mode.value); }

    /** Clears the image buffer. */
    public void addCls() { add("CLS"); }

    /** Text at (x, y) dots, in the font, rotation and horizontal/vertical magnification given. */
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xScale.value + "," + yScale.value
                + ",\"" + text.replace("\"", "\\[\"]") + "\"");
    }

    /** Prints m sets of labels, n copies of each. */
    public void addPrint(int m, int n) { add("PRINT " + m + "," + n); }

    /** Beeps at the level given, for interval. */
    public void addSound(int level, int interval) { add("SOUND " + level + "," + interval); }

    /** Opens the cash drawer on the given pin with on/off pulse times t1, t2. */
    public void addCashdrwer(FOOT foot, int t1, int t2) { add("CASHDRAWER " + foot.value + "," + t1 + "," + t2); }

    public Vector<Byte> getCommand() { return command; }
}

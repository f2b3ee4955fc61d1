// Stand-in for the Gprinter SDK's EscCommand (ESC/POS receipt commands); the code uses only its on/off switch.
package com.printer.command;

public class EscCommand {
    public enum ENABLE {
        OFF, ON
    }
}

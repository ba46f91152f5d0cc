/* Stand-in for the parkingwang vehicle keyboard (not served by Maven Central): which plates the keyboard is
   for; CIVIL_WJ = civil and armed police plates. */
package com.parkingwang.vehiclekeyboard.core;

public enum KeyboardType {
    CIVIL_WJ
}

/*
 * Contract for turning a list of MRZ text lines into a MachineReadableZone.
 */
package com.bribetra.dot.mrzfactory;

import com.bribetra.dot.mrz.MachineReadableZone;

import java.util.List;

public interface MrzFactory {
    MachineReadableZone parse(List<String> mrzLines);
}

package flc.ast.util;

import java.io.File;

public class CpuUtils {

    /**
     * Counts the cpuN folders in sysfs, which lists every core, also those switched off now. Falls
     * back to the processors the runtime sees.
     */
    public static int getCoreCount() {
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles(file -> file.getName().matches("cpu[0-9]+"));
        if (cpus == null || cpus.length == 0) {
            return Runtime.getRuntime().availableProcessors();
        }
        return cpus.length;
    }
}

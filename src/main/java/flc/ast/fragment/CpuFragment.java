/*
 * Fills the CPU page once when the view is set up. The processor name comes from /proc/cpuinfo, a
 * frequency from the cpu0 cpufreq file and the ABI from Build. Core, thread and processor counts
 * all come from CpuUtils.getCoreCount. Read failures are printed and replaced by null or "N/A"
 * rather than stopping the page.
 */
package flc.ast.fragment;

import android.os.Build;

import flc.ast.databinding.FragmentCpuBinding;
import flc.ast.util.CpuUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;

public class CpuFragment extends BaseNoModelFragment<FragmentCpuBinding> {

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cpu;
    }

    @Override
    public void initView() {
        String cpuName = null;
        try {
            // The first line is often "processor : 0", the core index, so lines are read up to the
            // one that names the processor.
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader bf = new BufferedReader(fr);
            String line = bf.readLine();
            while (line != null && !line.matches("(model name|Processor|Hardware)\\s*:.*")) {
                line = bf.readLine();
            }
            bf.close();
            if (line != null) {
                // Splitting at the first colon plus whitespace, into at most two parts, keeps any
                // later colons inside the name; "model name\t: ARMv8 Processor" gives split[1] =
                // "ARMv8 Processor".
                String[] split = line.split(":\\s+", 2);
                for (int i = 0; i < split.length; i++) {
                }
                cpuName = split[1];
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // cpuName stays null if reading the file failed or no line names the processor.
        mDataBinding.modelTextView.setText(cpuName);
        // The same core count is shown for cores, threads and processors below.
        mDataBinding.coresTextView.setText(CpuUtils.getCoreCount() + "");
        String cpuMaxFreq;
        try {
            // Only the first line of cpu0's scaling_cur_freq is read, and it is shown trimmed as
            // the raw number the file holds.
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader bf = new BufferedReader(fr);
            String line = bf.readLine();
            bf.close();
            cpuMaxFreq = line.trim();
        } catch (FileNotFoundException e) {
            cpuMaxFreq = "N/A";
            e.printStackTrace();
        } catch (IOException e) {
            cpuMaxFreq = "N/A";
            e.printStackTrace();
        }
        mDataBinding.frequencyTextView.setText(cpuMaxFreq);
        mDataBinding.abiTextView.setText(Build.CPU_ABI);
        mDataBinding.threadsTextView.setText(CpuUtils.getCoreCount() + "");
        mDataBinding.processorsTextView.setText(CpuUtils.getCoreCount() + "");
    }
}

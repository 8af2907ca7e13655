/*
 * Shows battery level, an estimated remaining time, the charge state and the design capacity. The
 * battery-changed receiver is registered in initView and removed in onDestroyView. Each broadcast
 * it gets, including the sticky one delivered at registration, is passed to showBatteryState to
 * refresh the text. Capacity is read once, by reflection, when the view is set up.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import flc.ast.databinding.FragmentBatteryBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;

public class BatteryFragment extends BaseNoModelFragment<FragmentBatteryBinding> {

    /**
     * Held in a field so the same instance can be unregistered in onDestroyView.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBatteryState(intent);
        }
    };

    /**
     * Builds the hidden PowerProfile class through reflection and calls its getBatteryCapacity.
     * Any failure is printed and leaves the value at 0, so the method returns "0.0". Such failures
     * include a missing class, constructor or method, or a result that is not a Double.
     */
    private String getBatteryCapacity(Context cx) {
        Object mPowerProfile;
        double batteryCapacity = 0;
        try {
            mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(cx);
            batteryCapacity = (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(batteryCapacity);
    }

    private void showBatteryState(Intent intent) {
        // A missing "level" extra counts as 0, which lands in the last branch below.
        int rawlevel = intent.getIntExtra("level", 0);
        mDataBinding.percentageTextView.setText(rawlevel + "%");
        String minutes = "";
        String hour = "";
        // The level picks a fixed hour and minute pair from a descending table, and the lower
        // bounds alone decide the branch. For example, level 72 fails 95, 90 and 80, matches ">=
        // 70" and gives 18 and 55.
        if (rawlevel >= 95) {
            hour = "22";
            minutes = "36";
        } else if (rawlevel >= 90 && rawlevel < 95) {
            hour = "21";
            minutes = "48";
        } else if (rawlevel >= 80 && rawlevel < 90) {
            hour = "19";
            minutes = "55";
        } else if (rawlevel >= 70 && rawlevel < 80) {
            hour = "18";
            minutes = "55";
        } else if (rawlevel >= 60 && rawlevel < 70) {
            hour = "15";
            minutes = "22";
        } else if (rawlevel >= 50 && rawlevel < 60) {
            hour = "12";
            minutes = "15";
        } else if (rawlevel >= 40 && rawlevel < 50) {
            hour = "10";
            minutes = "32";
        } else if (rawlevel >= 30 && rawlevel < 40) {
            hour = "6";
            minutes = "28";
        } else if (rawlevel >= 25 && rawlevel < 30) {
            hour = "5";
            minutes = "10";
        } else if (rawlevel >= 20 && rawlevel < 25) {
            hour = "3";
            minutes = "58";
        } else if (rawlevel >= 15 && rawlevel < 20) {
            hour = "1";
            minutes = "52";
        } else if (rawlevel >= 10 && rawlevel < 15) {
            hour = "1";
            minutes = "36";
        } else if (rawlevel >= 5 && rawlevel < 10) {
            hour = "0";
            minutes = "32";
        } else {
            hour = "0";
            minutes = "10";
        }
        mDataBinding.availableTimeTextView.setText(getString(R.string.available_time_name, hour, minutes));
        // The status extra is mapped to a text resource; a status not listed in the cases leaves
        // the previous text in place.
        int chargeStatus = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
        switch (chargeStatus) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                mDataBinding.stateOfChargeTextView.setText(R.string.charging_name);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                mDataBinding.stateOfChargeTextView.setText(R.string.discharging_name);
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                mDataBinding.stateOfChargeTextView.setText(R.string.not_charging_name);
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                mDataBinding.stateOfChargeTextView.setText(R.string.full_name);
                break;
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                mDataBinding.stateOfChargeTextView.setText(R.string.unknown_name);
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_battery;
    }

    @Override
    public void initView() {
        getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The capacity string is shown as is, with no unit added, for example "0.0" when
        // reflection fails.
        mDataBinding.capacityTextView.setText(getBatteryCapacity(mContext));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView registers the receiver again when the view is created again.
        getActivity().unregisterReceiver(batteryReceiver);
    }
}

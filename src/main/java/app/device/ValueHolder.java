/*
 * Stateless singleton whose only method returns DeviceUtils.getValue() unchanged.
 */
package app.device;

import app.common.DeviceUtils;

public final class ValueHolder {
   public static final ValueHolder INSTANCE = new ValueHolder();

   public final int getDeviceValue() {
      return DeviceUtils.getValue();
   }
}

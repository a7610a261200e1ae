/*
 * Read-only view shared by a settings message and its builder: three presence checks and three
 * sub-message getters.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsOrBuilder extends MessageLiteOrBuilder {
    boolean hasFlagA();

    MetaInfo getMeta();

    boolean hasFlagB();

    DownloadItem getOptions();

    boolean hasFlagD();

    SettingItem getDetails();
}

package com.jalrevo.common.utils.storage;

/**
 * Kinds of files the app writes, each kept in its own folder under the storage root.
 */
public enum StorageType {
    TYPE_IMAGE("image/");

    private final String storageDirectoryName;

    StorageType(String storageDirectoryName) {
        this.storageDirectoryName = storageDirectoryName;
    }

    String getStoragePath() {
        return storageDirectoryName;
    }
}

/*
 * An empty class that declares no fields or methods of its own.
 */
package com.jalrevo.common.data.room;

public class RoomData {
}

/*
 * One row of the wallpaper table, and the element type Gson builds from the bundled list. Room
 * assigns the id on insert when it is 0.
 */
package com.calroria.forest.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "wallpaper")
public class WallpaperEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

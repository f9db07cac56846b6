/*
 * Room access to the wallpaper table: a row count, every row ordered by id, and one batched insert
 * of a list.
 */
package com.calroria.forest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.calroria.forest.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {

    @Query("SELECT COUNT(*) FROM wallpaper")
    long getCount();

    @Query("SELECT * FROM wallpaper ORDER BY id")
    List<WallpaperEntity> getAll();

    @Insert
    void insertAll(List<WallpaperEntity> list);
}

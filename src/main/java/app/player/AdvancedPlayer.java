package app.player;

import app.player.source.DataSource;

/**
 * Player that also accepts a DataSource.
 */
public interface AdvancedPlayer extends Player {
    /**
     * 设置播放器数据源
     * @param dataSource 数据
     */
    void setDataSource(DataSource dataSource);

}

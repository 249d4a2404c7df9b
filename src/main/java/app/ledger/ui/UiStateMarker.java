package app.ledger.ui;

// 标记接口
public interface UiStateMarker {}

package com.ralvafen.cdrs.entity.convenience;

/**
 * The 公告通知 list (GlobalConfig.NOTICE_MESSAGE), answered in the same shape as 政策解读.
 */
public class NoticeNoteEntity extends GovInfoEntity {
}

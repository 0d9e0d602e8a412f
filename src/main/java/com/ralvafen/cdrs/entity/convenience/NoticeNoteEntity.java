package com.ralvafen.cdrs.entity.convenience;

/**
 * Stands in for the missing content-list entity of 公告通知 (GlobalConfig.NOTICE_MESSAGE). The content server
 * answers it in the same shape as 政策解读, so it is GovInfoEntity; NoticeNoteEntity.ListBean is
 * GovInfoEntity.ListBean.
 */
public class NoticeNoteEntity extends GovInfoEntity {
}

/*
 * Stores Cme records in the SQLite table cme and reads them back, using Room's connection API.
 * Each Cme is spread over 28 columns. Columns 1–18 come from its Course, including an optional
 * Contributors group. Columns 19–28 come from an optional Status. Booleans are stored as 1/0, and
 * the specialization array becomes text through RoomTypeConverter. Writes go through three
 * statement adapters built once in init and run by performBlocking on a writable connection inside
 * a transaction. Reads prepare SQL, find columns by name, and rebuild Course, Contributors and
 * Status for each row, turning an all-NULL column group back into null. Two queries return
 * LiveData that Room's invalidation tracker recomputes whenever the cme table is written.
 */
package com.fenritra.drugs.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Contributors
import com.fenritra.drugs.network.entity.Course
import com.fenritra.drugs.network.entity.Status
import com.fenritra.drugs.utils.RoomTypeConverter
import kotlin.reflect.KClass

/**
 * Implements CmeDao on top of the RoomDatabase it is given. Every method borrows a connection from
 * __db for the length of one call, so the object keeps no query state between calls. The only
 * things it holds are the three adapters and one converter instance.
 */
@Suppress(names = arrayOf("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION"))
class CmeDao_Impl(
	private val __db: RoomDatabase
) : CmeDao {
	/**
	 * Holds the INSERT OR REPLACE statement and the bind function that lays a whole Cme out over
	 * placeholders 1–28. Both insert overloads share it, so a change to the column layout here
	 * changes every insert path at once.
	 */
	private val __insertAdapterOfCme: EntityInsertAdapter<Cme>
	
	/**
	 * One converter instance serves both directions. Both write adapters call fromArray to turn
	 * internationalSpecializations into the text of column 11. All four reading paths call toArray
	 * to turn that text back into an array. What one method writes is therefore what the other
	 * must parse.
	 */
	private val __roomTypeConverter: RoomTypeConverter = RoomTypeConverter()
	
	/**
	 * Deletes by cme_course_id alone. Only the id of each Cme passed in is used, and every other
	 * field is ignored. A Cme whose id has no row deletes nothing and raises no error.
	 */
	private val __deleteAdapterOfCme: EntityDeleteOrUpdateAdapter<Cme>
	
	/**
	 * Rewrites all 28 columns of the row whose cme_course_id equals the entity's id. If no row has
	 * that id, the update changes nothing and does not insert one.
	 */
	private val __updateAdapterOfCme: EntityDeleteOrUpdateAdapter<Cme>
	/**
	 * Builds the three adapters once for each DAO instance. Each one pairs fixed SQL with a bind
	 * function that fills the ? placeholders by 1-based position. Because of that, a column added
	 * to or moved in the SQL text must be matched by the bind indices in the same adapter.
	 */
	init {
		this.__insertAdapterOfCme = object : EntityInsertAdapter<Cme>() {
			// With OR REPLACE, a new row that collides with an existing row on a PRIMARY KEY or
			// UNIQUE constraint causes the old row to be deleted and the new one written.
			// Inserting a Cme that is already stored therefore overwrites it instead of failing.
			// The nth placeholder belongs to the nth column listed, which is the index bind uses.
			protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cme` (`cme_course_id`,`cme_course_name`,`cme_course_title`,`cme_course_description`,`cme_course_cme_type`,`cme_course_max_credit_points`,`cme_course_is_highlighted`,`cme_course_reading_time_min`,`cme_course_testing_time_min`,`cme_course_targeted_at_your_spec`,`cme_course_international_specializations`,`cme_course_is_in_accreditation`,`cme_course_search_keywords`,`cme_course_non_accredited`,`cme_course_contributors_authors`,`cme_course_contributors_reviewers`,`cme_course_contributors_course_organizers`,`cme_course_contributors_coordinators`,`cme_status_page`,`cme_status_opened_at`,`cme_status_started_at`,`cme_status_read_materials_at`,`cme_status_first_response_at`,`cme_status_last_response_at`,`cme_status_completed_course_at`,`cme_status_completed_course_status`,`cme_status_percent_completed`,`cme_status_is_archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
			
			// Writes one Cme in column order. Indices 1–18 come from course, with 15–18 taken from
			// its contributors. Indices 19–28 come from status. A nullable value that is null is
			// bound with bindNull, so SQLite stores NULL, which the readers later detect with
			// isNull rather than mistaking it for zero or empty text.
			protected override fun bind(statement: SQLiteStatement, entity: Cme) {
				val _tmp: Course = entity.course
				// The first five Course fields are non-null Strings, so they are bound as text
				// with no null branch. The readers rely on this and read columns 1–5 with getText
				// and no isNull test.
				statement.bindText(1, _tmp.id)
				statement.bindText(2, _tmp.name)
				statement.bindText(3, _tmp.title)
				statement.bindText(4, _tmp.description)
				statement.bindText(5, _tmp.type)
				// A null maxCreditPoints becomes SQL NULL instead of 0.0, so a reader can still
				// tell a course with no credit points recorded from one worth zero. For example,
				// null is written as NULL and read back as null, while 0.0 is written as 0.0 and
				// read back as 0.0.
				val _tmpMaxCreditPoints: Double? = _tmp.maxCreditPoints
				if (_tmpMaxCreditPoints == null) {
					statement.bindNull(6)
				} else {
					statement.bindDouble(6, _tmpMaxCreditPoints.toDouble())
				}
				// SQLite has no boolean type. true is stored as 1 and false as 0 in an integer
				// column. The readers map any nonzero value back to true, so 1 reads back as true
				// and 0 as false.
				val _tmp_1: Int = if (_tmp.isHighlighted) 1 else 0
				statement.bindLong(7, _tmp_1.toLong())
				// Minute counts are widened from Int to Long because bindLong is the only integer
				// binder. A null count stays NULL, which matches the isNull check the readers make
				// before calling getLong.
				val _tmpReadingTimeMin: Int? = _tmp.readingTimeMin
				if (_tmpReadingTimeMin == null) {
					statement.bindNull(8)
				} else {
					statement.bindLong(8, _tmpReadingTimeMin.toLong())
				}
				val _tmpTestingTimeMin: Int? = _tmp.testingTimeMin
				if (_tmpTestingTimeMin == null) {
					statement.bindNull(9)
				} else {
					statement.bindLong(9, _tmpTestingTimeMin.toLong())
				}
				// Column 10, cme_course_targeted_at_your_spec, is filled from isCmeForYourSpec.
				// The readers map the same column back into that field, so the two names differ
				// but the data round-trips.
				val _tmp_2: Int = if (_tmp.isCmeForYourSpec) 1 else 0
				statement.bindLong(10, _tmp_2.toLong())
				// Column 11 receives whatever text fromArray produces. When a row is read, toArray
				// must return a non-null array for that text, or the read throws. A change to
				// either converter method therefore affects reading rows the other one wrote.
				statement.bindText(11, __roomTypeConverter.fromArray(_tmp.internationalSpecializations))
				val _tmp_3: Int = if (_tmp.isInAccreditation) 1 else 0
				statement.bindLong(12, _tmp_3.toLong())
				val _tmpSearchKeywords: String? = _tmp.searchKeywords
				if (_tmpSearchKeywords == null) {
					statement.bindNull(13)
				} else {
					statement.bindText(13, _tmpSearchKeywords)
				}
				// notAccredited has three states, and each maps to its own stored value: null →
				// NULL, true → 1, false → 0. The intermediate Int? keeps null apart from false
				// before binding.
				val _tmpNotAccredited: Boolean? = _tmp.notAccredited
				val _tmp_4: Int? = if (_tmpNotAccredited == null) null else if (_tmpNotAccredited) 1 else 0
				if (_tmp_4 == null) {
					statement.bindNull(14)
				} else {
					statement.bindLong(14, _tmp_4.toLong())
				}
				// With no Contributors, all four columns 15–18 are NULL. The readers rebuild null
				// only in that all-NULL case. A Contributors that is present always writes its
				// non-null authors string to column 15, so it always reads back as present.
				val _tmpContributors: Contributors? = _tmp.contributors
				if (_tmpContributors != null) {
					statement.bindText(15, _tmpContributors.authors)
					// Reviewers, course organizers and coordinators are each optional within a
					// present Contributors. Each one is bound on its own, so any mix of NULL and
					// text in columns 16–18 is stored exactly.
					val _tmpReviewers: String? = _tmpContributors.reviewers
					if (_tmpReviewers == null) {
						statement.bindNull(16)
					} else {
						statement.bindText(16, _tmpReviewers)
					}
					val _tmpCourseOrganizers: String? = _tmpContributors.courseOrganizers
					if (_tmpCourseOrganizers == null) {
						statement.bindNull(17)
					} else {
						statement.bindText(17, _tmpCourseOrganizers)
					}
					val _tmpCoordinators: String? = _tmpContributors.coordinators
					if (_tmpCoordinators == null) {
						statement.bindNull(18)
					} else {
						statement.bindText(18, _tmpCoordinators)
					}
				} else {
					// These four bindNull calls produce the exact pattern (15–18 all NULL) that
					// the readers treat as "no Contributors".
					statement.bindNull(15)
					statement.bindNull(16)
					statement.bindNull(17)
					statement.bindNull(18)
				}
				// Status is optional. When it is present, column 28 always gets 0 or 1, because
				// isArchived is a plain Boolean. That non-NULL value lets a Status whose other
				// nine fields are all null still read back as a Status rather than as null.
				val _tmp_5: Status? = entity.status
				if (_tmp_5 != null) {
					val _tmpPage: String? = _tmp_5.page
					if (_tmpPage == null) {
						statement.bindNull(19)
					} else {
						statement.bindText(19, _tmpPage)
					}
					val _tmpOpenedAt: String? = _tmp_5.openedAt
					if (_tmpOpenedAt == null) {
						statement.bindNull(20)
					} else {
						statement.bindText(20, _tmpOpenedAt)
					}
					val _tmpStartedAt: String? = _tmp_5.startedAt
					if (_tmpStartedAt == null) {
						statement.bindNull(21)
					} else {
						statement.bindText(21, _tmpStartedAt)
					}
					val _tmpReadMaterialsAt: String? = _tmp_5.readMaterialsAt
					if (_tmpReadMaterialsAt == null) {
						statement.bindNull(22)
					} else {
						statement.bindText(22, _tmpReadMaterialsAt)
					}
					val _tmpFirstResponseAt: String? = _tmp_5.firstResponseAt
					if (_tmpFirstResponseAt == null) {
						statement.bindNull(23)
					} else {
						statement.bindText(23, _tmpFirstResponseAt)
					}
					val _tmpLastResponseAt: String? = _tmp_5.lastResponseAt
					if (_tmpLastResponseAt == null) {
						statement.bindNull(24)
					} else {
						statement.bindText(24, _tmpLastResponseAt)
					}
					// completedResponseAt is written to the column cme_status_completed_course_at.
					// The readers load that same column into the same field, so the difference in
					// naming does not break the round trip.
					val _tmpCompletedResponseAt: String? = _tmp_5.completedResponseAt
					if (_tmpCompletedResponseAt == null) {
						statement.bindNull(25)
					} else {
						statement.bindText(25, _tmpCompletedResponseAt)
					}
					val _tmpCompletedCourseStatus: String? = _tmp_5.completedCourseStatus
					if (_tmpCompletedCourseStatus == null) {
						statement.bindNull(26)
					} else {
						statement.bindText(26, _tmpCompletedCourseStatus)
					}
					// percentCompleted is a nullable Double. null becomes NULL rather than 0.0,
					// the same way maxCreditPoints is handled at index 6.
					val _tmpPercentCompleted: Double? = _tmp_5.percentCompleted
					if (_tmpPercentCompleted == null) {
						statement.bindNull(27)
					} else {
						statement.bindDouble(27, _tmpPercentCompleted.toDouble())
					}
					val _tmp_6: Int = if (_tmp_5.isArchived) 1 else 0
					statement.bindLong(28, _tmp_6.toLong())
				} else {
					statement.bindNull(19)
					statement.bindNull(20)
					statement.bindNull(21)
					statement.bindNull(22)
					statement.bindNull(23)
					statement.bindNull(24)
					statement.bindNull(25)
					statement.bindNull(26)
					statement.bindNull(27)
					statement.bindNull(28)
				}
			}
		}
		this.__deleteAdapterOfCme = object : EntityDeleteOrUpdateAdapter<Cme>() {
			// Matches rows on cme_course_id only. A call whose id matches zero rows succeeds and
			// changes nothing.
			protected override fun createQuery(): String = "DELETE FROM `cme` WHERE `cme_course_id` = ?"
			
			protected override fun bind(statement: SQLiteStatement, entity: Cme) {
				// Only course.id is read from the entity. A Cme built with just the right id is
				// enough to delete the stored row.
				statement.bindText(1, entity.course.id)
			}
		}
		this.__updateAdapterOfCme = object : EntityDeleteOrUpdateAdapter<Cme>() {
			// SET lists the same 28 columns in the same order as the INSERT, so placeholders 1–28
			// share the insert's bind layout. Placeholder 29 is the WHERE key. Under OR ABORT, a
			// constraint violation undoes this statement's changes and raises an error instead of
			// replacing rows.
			protected override fun createQuery(): String = "UPDATE OR ABORT `cme` SET `cme_course_id` = ?,`cme_course_name` = ?,`cme_course_title` = ?,`cme_course_description` = ?,`cme_course_cme_type` = ?,`cme_course_max_credit_points` = ?,`cme_course_is_highlighted` = ?,`cme_course_reading_time_min` = ?,`cme_course_testing_time_min` = ?,`cme_course_targeted_at_your_spec` = ?,`cme_course_international_specializations` = ?,`cme_course_is_in_accreditation` = ?,`cme_course_search_keywords` = ?,`cme_course_non_accredited` = ?,`cme_course_contributors_authors` = ?,`cme_course_contributors_reviewers` = ?,`cme_course_contributors_course_organizers` = ?,`cme_course_contributors_coordinators` = ?,`cme_status_page` = ?,`cme_status_opened_at` = ?,`cme_status_started_at` = ?,`cme_status_read_materials_at` = ?,`cme_status_first_response_at` = ?,`cme_status_last_response_at` = ?,`cme_status_completed_course_at` = ?,`cme_status_completed_course_status` = ?,`cme_status_percent_completed` = ?,`cme_status_is_archived` = ? WHERE `cme_course_id` = ?"
			
			// Binds 1–28 exactly as the insert adapter does, then adds index 29. Column 1 is set
			// to the same id that placeholder 29 selects by, so this update never changes a row's
			// id.
			protected override fun bind(statement: SQLiteStatement, entity: Cme) {
				val _tmp: Course = entity.course
				statement.bindText(1, _tmp.id)
				statement.bindText(2, _tmp.name)
				statement.bindText(3, _tmp.title)
				statement.bindText(4, _tmp.description)
				statement.bindText(5, _tmp.type)
				val _tmpMaxCreditPoints: Double? = _tmp.maxCreditPoints
				if (_tmpMaxCreditPoints == null) {
					statement.bindNull(6)
				} else {
					statement.bindDouble(6, _tmpMaxCreditPoints.toDouble())
				}
				val _tmp_1: Int = if (_tmp.isHighlighted) 1 else 0
				statement.bindLong(7, _tmp_1.toLong())
				val _tmpReadingTimeMin: Int? = _tmp.readingTimeMin
				if (_tmpReadingTimeMin == null) {
					statement.bindNull(8)
				} else {
					statement.bindLong(8, _tmpReadingTimeMin.toLong())
				}
				val _tmpTestingTimeMin: Int? = _tmp.testingTimeMin
				if (_tmpTestingTimeMin == null) {
					statement.bindNull(9)
				} else {
					statement.bindLong(9, _tmpTestingTimeMin.toLong())
				}
				val _tmp_2: Int = if (_tmp.isCmeForYourSpec) 1 else 0
				statement.bindLong(10, _tmp_2.toLong())
				statement.bindText(11, __roomTypeConverter.fromArray(_tmp.internationalSpecializations))
				val _tmp_3: Int = if (_tmp.isInAccreditation) 1 else 0
				statement.bindLong(12, _tmp_3.toLong())
				val _tmpSearchKeywords: String? = _tmp.searchKeywords
				if (_tmpSearchKeywords == null) {
					statement.bindNull(13)
				} else {
					statement.bindText(13, _tmpSearchKeywords)
				}
				val _tmpNotAccredited: Boolean? = _tmp.notAccredited
				val _tmp_4: Int? = if (_tmpNotAccredited == null) null else if (_tmpNotAccredited) 1 else 0
				if (_tmp_4 == null) {
					statement.bindNull(14)
				} else {
					statement.bindLong(14, _tmp_4.toLong())
				}
				val _tmpContributors: Contributors? = _tmp.contributors
				if (_tmpContributors != null) {
					statement.bindText(15, _tmpContributors.authors)
					val _tmpReviewers: String? = _tmpContributors.reviewers
					if (_tmpReviewers == null) {
						statement.bindNull(16)
					} else {
						statement.bindText(16, _tmpReviewers)
					}
					val _tmpCourseOrganizers: String? = _tmpContributors.courseOrganizers
					if (_tmpCourseOrganizers == null) {
						statement.bindNull(17)
					} else {
						statement.bindText(17, _tmpCourseOrganizers)
					}
					val _tmpCoordinators: String? = _tmpContributors.coordinators
					if (_tmpCoordinators == null) {
						statement.bindNull(18)
					} else {
						statement.bindText(18, _tmpCoordinators)
					}
				} else {
					statement.bindNull(15)
					statement.bindNull(16)
					statement.bindNull(17)
					statement.bindNull(18)
				}
				val _tmp_5: Status? = entity.status
				if (_tmp_5 != null) {
					val _tmpPage: String? = _tmp_5.page
					if (_tmpPage == null) {
						statement.bindNull(19)
					} else {
						statement.bindText(19, _tmpPage)
					}
					val _tmpOpenedAt: String? = _tmp_5.openedAt
					if (_tmpOpenedAt == null) {
						statement.bindNull(20)
					} else {
						statement.bindText(20, _tmpOpenedAt)
					}
					val _tmpStartedAt: String? = _tmp_5.startedAt
					if (_tmpStartedAt == null) {
						statement.bindNull(21)
					} else {
						statement.bindText(21, _tmpStartedAt)
					}
					val _tmpReadMaterialsAt: String? = _tmp_5.readMaterialsAt
					if (_tmpReadMaterialsAt == null) {
						statement.bindNull(22)
					} else {
						statement.bindText(22, _tmpReadMaterialsAt)
					}
					val _tmpFirstResponseAt: String? = _tmp_5.firstResponseAt
					if (_tmpFirstResponseAt == null) {
						statement.bindNull(23)
					} else {
						statement.bindText(23, _tmpFirstResponseAt)
					}
					val _tmpLastResponseAt: String? = _tmp_5.lastResponseAt
					if (_tmpLastResponseAt == null) {
						statement.bindNull(24)
					} else {
						statement.bindText(24, _tmpLastResponseAt)
					}
					val _tmpCompletedResponseAt: String? = _tmp_5.completedResponseAt
					if (_tmpCompletedResponseAt == null) {
						statement.bindNull(25)
					} else {
						statement.bindText(25, _tmpCompletedResponseAt)
					}
					val _tmpCompletedCourseStatus: String? = _tmp_5.completedCourseStatus
					if (_tmpCompletedCourseStatus == null) {
						statement.bindNull(26)
					} else {
						statement.bindText(26, _tmpCompletedCourseStatus)
					}
					val _tmpPercentCompleted: Double? = _tmp_5.percentCompleted
					if (_tmpPercentCompleted == null) {
						statement.bindNull(27)
					} else {
						statement.bindDouble(27, _tmpPercentCompleted.toDouble())
					}
					val _tmp_6: Int = if (_tmp_5.isArchived) 1 else 0
					statement.bindLong(28, _tmp_6.toLong())
				} else {
					statement.bindNull(19)
					statement.bindNull(20)
					statement.bindNull(21)
					statement.bindNull(22)
					statement.bindNull(23)
					statement.bindNull(24)
					statement.bindNull(25)
					statement.bindNull(26)
					statement.bindNull(27)
					statement.bindNull(28)
				}
				// Placeholder 29 fills the WHERE clause with entity.course.id, the same value
				// bound at index 1. The row is therefore found by its current id.
				statement.bindText(29, entity.course.id)
			}
		}
	}
	
	/**
	 * performBlocking runs on the calling thread and blocks it. The arguments false, true mean a
	 * writable connection inside a transaction. All entities passed in one call are committed
	 * together, and if any statement throws, the transaction is rolled back and none of them
	 * remain.
	 */
	public override fun insert(vararg cme: Cme) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				__insertAdapterOfCme.insert(_connection, cme)
			}
		})
	}
	
	/**
	 * handle binds and runs the UPDATE for this one Cme. The affected-row count it returns is
	 * discarded, so a caller cannot tell whether a row matched the id.
	 */
	public override fun update(cme: Cme) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				__updateAdapterOfCme.handle(_connection, cme)
			}
		})
	}
	
	/**
	 * handleMultiple runs the DELETE once for each Cme, in order, inside one transaction. Passing
	 * the same Cme twice does no harm: the second DELETE matches no row.
	 */
	public override fun delete(vararg cme: Cme) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				__deleteAdapterOfCme.handleMultiple(_connection, cme)
			}
		})
	}
	
	/**
	 * This List overload behaves like the vararg insert: same adapter, same transaction. If two
	 * elements conflict on a unique key, the later one replaces the earlier one because of OR
	 * REPLACE. For example, two Cme values with equal keys leave only the second stored.
	 */
	public override fun insert(cme: List<Cme>) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				__insertAdapterOfCme.insert(_connection, cme)
			}
		})
	}
	
	/**
	 * Runs one UPDATE for each element inside a single transaction. If any element raises a
	 * constraint error under OR ABORT, the exception leaves performBlocking and the updates
	 * already made in that transaction are rolled back.
	 */
	public override fun update(cme: List<Cme>) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				__updateAdapterOfCme.handleMultiple(_connection, cme)
			}
		})
	}
	
	/**
	 * Deletes each element by id inside one transaction, the same as the vararg overload. Elements
	 * whose id is not stored are skipped silently.
	 */
	public override fun delete(cme: List<Cme>) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				__deleteAdapterOfCme.handleMultiple(_connection, cme)
			}
		})
	}
	
	/**
	 * Returns the first row whose cme_course_name matches name under SQLite LIKE, or null when no
	 * row matches. No wildcards are added, so name is used as a pattern. For example, "abc"
	 * matches "ABC", because LIKE ignores ASCII case by default, and "a%" matches any name
	 * starting with a. There is no ORDER BY, so when several rows match, which one LIMIT 1 returns
	 * is not fixed.
	 */
	public override fun findByName(name: String): Cme? {
		val _sql: String = "SELECT * FROM cme WHERE Cme.cme_course_name LIKE ? LIMIT 1"
		// The arguments true, false mean a read-only connection and no transaction. The call still
		// blocks the calling thread until the row is mapped.
		return performBlocking(__db, true, false, object : Function1<SQLiteConnection, Cme?> {
			public override fun invoke(_connection: SQLiteConnection): Cme? {
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				// The statement is closed in finally, so it is released even when
				// getColumnIndexOrThrow, the converter or error() throws part way through.
				try {
					var _argIndex: Int = 1
					_stmt.bindText(_argIndex, name)
					// Column positions are found by name once, before stepping, because SELECT *
					// gives no guaranteed order. If a column is missing, getColumnIndexOrThrow
					// throws before any row is read.
					val _columnIndexOfCmeCourseId: Int = getColumnIndexOrThrow(_stmt, "cme_course_id")
					val _columnIndexOfCmeCourseName: Int = getColumnIndexOrThrow(_stmt, "cme_course_name")
					val _columnIndexOfCmeCourseTitle: Int = getColumnIndexOrThrow(_stmt, "cme_course_title")
					val _columnIndexOfCmeCourseDescription: Int = getColumnIndexOrThrow(_stmt, "cme_course_description")
					val _columnIndexOfCmeCourseCmeType: Int = getColumnIndexOrThrow(_stmt, "cme_course_cme_type")
					val _columnIndexOfCmeCourseMaxCreditPoints: Int = getColumnIndexOrThrow(_stmt, "cme_course_max_credit_points")
					val _columnIndexOfCmeCourseIsHighlighted: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_highlighted")
					val _columnIndexOfCmeCourseReadingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_reading_time_min")
					val _columnIndexOfCmeCourseTestingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_testing_time_min")
					val _columnIndexOfCmeCourseTargetedAtYourSpec: Int = getColumnIndexOrThrow(_stmt, "cme_course_targeted_at_your_spec")
					val _columnIndexOfCmeCourseInternationalSpecializations: Int = getColumnIndexOrThrow(_stmt, "cme_course_international_specializations")
					val _columnIndexOfCmeCourseIsInAccreditation: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_in_accreditation")
					val _columnIndexOfCmeCourseSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "cme_course_search_keywords")
					val _columnIndexOfCmeCourseNonAccredited: Int = getColumnIndexOrThrow(_stmt, "cme_course_non_accredited")
					val _columnIndexOfCmeCourseContributorsAuthors: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_authors")
					val _columnIndexOfCmeCourseContributorsReviewers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_reviewers")
					val _columnIndexOfCmeCourseContributorsCourseOrganizers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_course_organizers")
					val _columnIndexOfCmeCourseContributorsCoordinators: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_coordinators")
					val _columnIndexOfCmeStatusPage: Int = getColumnIndexOrThrow(_stmt, "cme_status_page")
					val _columnIndexOfCmeStatusOpenedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_opened_at")
					val _columnIndexOfCmeStatusStartedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_started_at")
					val _columnIndexOfCmeStatusReadMaterialsAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_read_materials_at")
					val _columnIndexOfCmeStatusFirstResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_first_response_at")
					val _columnIndexOfCmeStatusLastResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_last_response_at")
					val _columnIndexOfCmeStatusCompletedCourseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_at")
					val _columnIndexOfCmeStatusCompletedCourseStatus: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_status")
					val _columnIndexOfCmeStatusPercentCompleted: Int = getColumnIndexOrThrow(_stmt, "cme_status_percent_completed")
					val _columnIndexOfCmeStatusIsArchived: Int = getColumnIndexOrThrow(_stmt, "cme_status_is_archived")
					// _result is a val that is assigned on both branches. step() returning true
					// means a matching row is positioned and is mapped; false means no row
					// matched.
					val _result: Cme?
					if (_stmt.step()) {
						val _tmpId: String
						_tmpId = _stmt.getText(_columnIndexOfCmeCourseId)
						val _tmpName: String
						_tmpName = _stmt.getText(_columnIndexOfCmeCourseName)
						val _tmpTitle: String
						_tmpTitle = _stmt.getText(_columnIndexOfCmeCourseTitle)
						val _tmpDescription: String
						_tmpDescription = _stmt.getText(_columnIndexOfCmeCourseDescription)
						val _tmpType: String
						_tmpType = _stmt.getText(_columnIndexOfCmeCourseCmeType)
						// isNull decides between null and getDouble. This is needed because
						// SQLite's getDouble on NULL yields 0.0, which would make a missing value
						// look like zero.
						val _tmpMaxCreditPoints: Double?
						if (_stmt.isNull(_columnIndexOfCmeCourseMaxCreditPoints)) {
							_tmpMaxCreditPoints = null
						} else {
							_tmpMaxCreditPoints = _stmt.getDouble(_columnIndexOfCmeCourseMaxCreditPoints)
						}
						val _tmpIsHighlighted: Boolean
						val _tmp: Int
						// The stored 0/1 is read as a Long, narrowed to Int, then compared with 0.
						// toInt keeps only the low 32 bits, so an out-of-range stored value of
						// 4294967296 would narrow to 0 and read as false. The 1 or 0 written by
						// this class reads back unchanged.
						_tmp = _stmt.getLong(_columnIndexOfCmeCourseIsHighlighted).toInt()
						_tmpIsHighlighted = _tmp != 0
						val _tmpReadingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseReadingTimeMin)) {
							_tmpReadingTimeMin = null
						} else {
							// A non-NULL minute count comes back through getLong(...).toInt().
							// Values written by this class started as Int, so for them the
							// narrowing is exact.
							_tmpReadingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseReadingTimeMin).toInt()
						}
						val _tmpTestingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseTestingTimeMin)) {
							_tmpTestingTimeMin = null
						} else {
							_tmpTestingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseTestingTimeMin).toInt()
						}
						val _tmpIsCmeForYourSpec: Boolean
						val _tmp_1: Int
						_tmp_1 = _stmt.getLong(_columnIndexOfCmeCourseTargetedAtYourSpec).toInt()
						_tmpIsCmeForYourSpec = _tmp_1 != 0
						val _tmpInternationalSpecializations: Array<String>
						val _tmp_2: String
						_tmp_2 = _stmt.getText(_columnIndexOfCmeCourseInternationalSpecializations)
						val _tmp_3: Array<String>? = __roomTypeConverter.toArray(_tmp_2)
						// A null result from toArray means the row cannot form a Course, whose
						// array is non-null. error() throws IllegalStateException out of
						// findByName instead of returning a partial Cme.
						if (_tmp_3 == null) {
							error("Expected NON-NULL 'kotlin.Array<kotlin.String>', but it was NULL.")
						} else {
							_tmpInternationalSpecializations = _tmp_3
						}
						val _tmpIsInAccreditation: Boolean
						val _tmp_4: Int
						_tmp_4 = _stmt.getLong(_columnIndexOfCmeCourseIsInAccreditation).toInt()
						_tmpIsInAccreditation = _tmp_4 != 0
						val _tmpSearchKeywords: String?
						if (_stmt.isNull(_columnIndexOfCmeCourseSearchKeywords)) {
							_tmpSearchKeywords = null
						} else {
							_tmpSearchKeywords = _stmt.getText(_columnIndexOfCmeCourseSearchKeywords)
						}
						val _tmpNotAccredited: Boolean?
						val _tmp_5: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseNonAccredited)) {
							_tmp_5 = null
						} else {
							_tmp_5 = _stmt.getLong(_columnIndexOfCmeCourseNonAccredited).toInt()
						}
						// Reverses the three-state encoding of column 14. NULL gives null, 0 gives
						// false, and any nonzero value gives true. ?.let is what keeps null from
						// turning into false.
						_tmpNotAccredited = _tmp_5?.let { it != 0 }
						// Contributors is null only when all four of its columns are NULL,
						// mirroring the writer. Any single non-NULL column produces a
						// Contributors. For example, authors "X" with the other three NULL gives
						// Contributors("X", null, null, null).
						val _tmpContributors: Contributors?
						if (_stmt.isNull(_columnIndexOfCmeCourseContributorsAuthors) && _stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
							_tmpContributors = null
						} else {
							val _tmpAuthors: String
							_tmpAuthors = _stmt.getText(_columnIndexOfCmeCourseContributorsAuthors)
							val _tmpReviewers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers)) {
								_tmpReviewers = null
							} else {
								_tmpReviewers = _stmt.getText(_columnIndexOfCmeCourseContributorsReviewers)
							}
							val _tmpCourseOrganizers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers)) {
								_tmpCourseOrganizers = null
							} else {
								_tmpCourseOrganizers = _stmt.getText(_columnIndexOfCmeCourseContributorsCourseOrganizers)
							}
							val _tmpCoordinators: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
								_tmpCoordinators = null
							} else {
								_tmpCoordinators = _stmt.getText(_columnIndexOfCmeCourseContributorsCoordinators)
							}
							_tmpContributors = Contributors(_tmpAuthors, _tmpReviewers, _tmpCourseOrganizers, _tmpCoordinators)
						}
						val _tmpCourse: Course
						// The constructor arguments are positional, so their order has to follow
						// Course's parameter list. Every reading path in this class passes them in
						// this same order.
						_tmpCourse = Course(_tmpId, _tmpName, _tmpTitle, _tmpDescription, _tmpType, _tmpMaxCreditPoints, _tmpIsHighlighted, _tmpReadingTimeMin, _tmpTestingTimeMin, _tmpIsCmeForYourSpec, _tmpInternationalSpecializations, _tmpIsInAccreditation, _tmpSearchKeywords, _tmpNotAccredited, _tmpContributors)
						// Status is null only when all ten status columns are NULL. A stored
						// Status always has 0 or 1 in is_archived. So a Status whose nullable
						// fields were all null comes back as Status(null, …, null, false), not as
						// null.
						val _tmpStatus: Status?
						if (_stmt.isNull(_columnIndexOfCmeStatusPage) && _stmt.isNull(_columnIndexOfCmeStatusOpenedAt) && _stmt.isNull(_columnIndexOfCmeStatusStartedAt) && _stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt) && _stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusLastResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus) && _stmt.isNull(_columnIndexOfCmeStatusPercentCompleted) && _stmt.isNull(_columnIndexOfCmeStatusIsArchived)) {
							_tmpStatus = null
						} else {
							val _tmpPage: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusPage)) {
								_tmpPage = null
							} else {
								_tmpPage = _stmt.getText(_columnIndexOfCmeStatusPage)
							}
							val _tmpOpenedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusOpenedAt)) {
								_tmpOpenedAt = null
							} else {
								_tmpOpenedAt = _stmt.getText(_columnIndexOfCmeStatusOpenedAt)
							}
							val _tmpStartedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusStartedAt)) {
								_tmpStartedAt = null
							} else {
								_tmpStartedAt = _stmt.getText(_columnIndexOfCmeStatusStartedAt)
							}
							val _tmpReadMaterialsAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt)) {
								_tmpReadMaterialsAt = null
							} else {
								_tmpReadMaterialsAt = _stmt.getText(_columnIndexOfCmeStatusReadMaterialsAt)
							}
							val _tmpFirstResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt)) {
								_tmpFirstResponseAt = null
							} else {
								_tmpFirstResponseAt = _stmt.getText(_columnIndexOfCmeStatusFirstResponseAt)
							}
							val _tmpLastResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusLastResponseAt)) {
								_tmpLastResponseAt = null
							} else {
								_tmpLastResponseAt = _stmt.getText(_columnIndexOfCmeStatusLastResponseAt)
							}
							val _tmpCompletedResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt)) {
								_tmpCompletedResponseAt = null
							} else {
								_tmpCompletedResponseAt = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseAt)
							}
							val _tmpCompletedCourseStatus: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus)) {
								_tmpCompletedCourseStatus = null
							} else {
								_tmpCompletedCourseStatus = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseStatus)
							}
							val _tmpPercentCompleted: Double?
							if (_stmt.isNull(_columnIndexOfCmeStatusPercentCompleted)) {
								_tmpPercentCompleted = null
							} else {
								_tmpPercentCompleted = _stmt.getDouble(_columnIndexOfCmeStatusPercentCompleted)
							}
							val _tmpIsArchived: Boolean
							val _tmp_6: Int
							// is_archived is read without an isNull test. Reaching this branch
							// with it NULL means some other status column is set, and getLong on
							// NULL returns 0, so isArchived is false in that case.
							_tmp_6 = _stmt.getLong(_columnIndexOfCmeStatusIsArchived).toInt()
							_tmpIsArchived = _tmp_6 != 0
							_tmpStatus = Status(_tmpPage, _tmpOpenedAt, _tmpStartedAt, _tmpReadMaterialsAt, _tmpFirstResponseAt, _tmpLastResponseAt, _tmpCompletedResponseAt, _tmpCompletedCourseStatus, _tmpPercentCompleted, _tmpIsArchived)
						}
						// The row's Course and its possibly null Status are combined into the one
						// Cme that findByName returns.
						_result = Cme(_tmpCourse, _tmpStatus)
					} else {
						// No matching row gives null rather than an exception. Callers must handle
						// the null.
						_result = null
					}
					return _result
				} finally {
					// Releases the prepared statement whether the method returned a Cme, returned
					// null, or threw.
					_stmt.close()
				}
			}
		})
	}
	
	/**
	 * Loads every row of cme into a new list, mapping each row the same way findByName does. There
	 * is no ORDER BY, so the list follows SQLite's row order. An empty table gives an empty list,
	 * never null. The call blocks the caller on a read-only connection.
	 */
	public override fun getAllCme(): List<Cme> {
		val _sql: String = "SELECT * FROM cme"
		return performBlocking(__db, true, false, object : Function1<SQLiteConnection, List<Cme>> {
			public override fun invoke(_connection: SQLiteConnection): List<Cme> {
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				try {
					// Indices are resolved once per call and reused for every row of the loop
					// below.
					val _columnIndexOfCmeCourseId: Int = getColumnIndexOrThrow(_stmt, "cme_course_id")
					val _columnIndexOfCmeCourseName: Int = getColumnIndexOrThrow(_stmt, "cme_course_name")
					val _columnIndexOfCmeCourseTitle: Int = getColumnIndexOrThrow(_stmt, "cme_course_title")
					val _columnIndexOfCmeCourseDescription: Int = getColumnIndexOrThrow(_stmt, "cme_course_description")
					val _columnIndexOfCmeCourseCmeType: Int = getColumnIndexOrThrow(_stmt, "cme_course_cme_type")
					val _columnIndexOfCmeCourseMaxCreditPoints: Int = getColumnIndexOrThrow(_stmt, "cme_course_max_credit_points")
					val _columnIndexOfCmeCourseIsHighlighted: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_highlighted")
					val _columnIndexOfCmeCourseReadingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_reading_time_min")
					val _columnIndexOfCmeCourseTestingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_testing_time_min")
					val _columnIndexOfCmeCourseTargetedAtYourSpec: Int = getColumnIndexOrThrow(_stmt, "cme_course_targeted_at_your_spec")
					val _columnIndexOfCmeCourseInternationalSpecializations: Int = getColumnIndexOrThrow(_stmt, "cme_course_international_specializations")
					val _columnIndexOfCmeCourseIsInAccreditation: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_in_accreditation")
					val _columnIndexOfCmeCourseSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "cme_course_search_keywords")
					val _columnIndexOfCmeCourseNonAccredited: Int = getColumnIndexOrThrow(_stmt, "cme_course_non_accredited")
					val _columnIndexOfCmeCourseContributorsAuthors: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_authors")
					val _columnIndexOfCmeCourseContributorsReviewers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_reviewers")
					val _columnIndexOfCmeCourseContributorsCourseOrganizers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_course_organizers")
					val _columnIndexOfCmeCourseContributorsCoordinators: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_coordinators")
					val _columnIndexOfCmeStatusPage: Int = getColumnIndexOrThrow(_stmt, "cme_status_page")
					val _columnIndexOfCmeStatusOpenedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_opened_at")
					val _columnIndexOfCmeStatusStartedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_started_at")
					val _columnIndexOfCmeStatusReadMaterialsAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_read_materials_at")
					val _columnIndexOfCmeStatusFirstResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_first_response_at")
					val _columnIndexOfCmeStatusLastResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_last_response_at")
					val _columnIndexOfCmeStatusCompletedCourseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_at")
					val _columnIndexOfCmeStatusCompletedCourseStatus: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_status")
					val _columnIndexOfCmeStatusPercentCompleted: Int = getColumnIndexOrThrow(_stmt, "cme_status_percent_completed")
					val _columnIndexOfCmeStatusIsArchived: Int = getColumnIndexOrThrow(_stmt, "cme_status_is_archived")
					// A fresh mutable list is filled in the order rows arrive. It is returned
					// typed as List, so callers see it as read-only through that type.
					val _result: MutableList<Cme> = mutableListOf<Cme>()
					// Each step() moves to the next row, and the loop ends when step() returns
					// false. Every row is built before the method returns, so memory grows with
					// the size of the table.
					while (_stmt.step()) {
						val _item: Cme
						val _tmpId: String
						_tmpId = _stmt.getText(_columnIndexOfCmeCourseId)
						val _tmpName: String
						_tmpName = _stmt.getText(_columnIndexOfCmeCourseName)
						val _tmpTitle: String
						_tmpTitle = _stmt.getText(_columnIndexOfCmeCourseTitle)
						val _tmpDescription: String
						_tmpDescription = _stmt.getText(_columnIndexOfCmeCourseDescription)
						val _tmpType: String
						_tmpType = _stmt.getText(_columnIndexOfCmeCourseCmeType)
						val _tmpMaxCreditPoints: Double?
						if (_stmt.isNull(_columnIndexOfCmeCourseMaxCreditPoints)) {
							_tmpMaxCreditPoints = null
						} else {
							_tmpMaxCreditPoints = _stmt.getDouble(_columnIndexOfCmeCourseMaxCreditPoints)
						}
						val _tmpIsHighlighted: Boolean
						val _tmp: Int
						_tmp = _stmt.getLong(_columnIndexOfCmeCourseIsHighlighted).toInt()
						_tmpIsHighlighted = _tmp != 0
						val _tmpReadingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseReadingTimeMin)) {
							_tmpReadingTimeMin = null
						} else {
							_tmpReadingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseReadingTimeMin).toInt()
						}
						val _tmpTestingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseTestingTimeMin)) {
							_tmpTestingTimeMin = null
						} else {
							_tmpTestingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseTestingTimeMin).toInt()
						}
						val _tmpIsCmeForYourSpec: Boolean
						val _tmp_1: Int
						_tmp_1 = _stmt.getLong(_columnIndexOfCmeCourseTargetedAtYourSpec).toInt()
						_tmpIsCmeForYourSpec = _tmp_1 != 0
						val _tmpInternationalSpecializations: Array<String>
						val _tmp_2: String
						_tmp_2 = _stmt.getText(_columnIndexOfCmeCourseInternationalSpecializations)
						val _tmp_3: Array<String>? = __roomTypeConverter.toArray(_tmp_2)
						if (_tmp_3 == null) {
							// A null from toArray on any row throws IllegalStateException and
							// discards the rows already built. One unreadable column 11 value
							// therefore makes the whole getAllCme call fail.
							error("Expected NON-NULL 'kotlin.Array<kotlin.String>', but it was NULL.")
						} else {
							_tmpInternationalSpecializations = _tmp_3
						}
						val _tmpIsInAccreditation: Boolean
						val _tmp_4: Int
						_tmp_4 = _stmt.getLong(_columnIndexOfCmeCourseIsInAccreditation).toInt()
						_tmpIsInAccreditation = _tmp_4 != 0
						val _tmpSearchKeywords: String?
						if (_stmt.isNull(_columnIndexOfCmeCourseSearchKeywords)) {
							_tmpSearchKeywords = null
						} else {
							_tmpSearchKeywords = _stmt.getText(_columnIndexOfCmeCourseSearchKeywords)
						}
						val _tmpNotAccredited: Boolean?
						val _tmp_5: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseNonAccredited)) {
							_tmp_5 = null
						} else {
							_tmp_5 = _stmt.getLong(_columnIndexOfCmeCourseNonAccredited).toInt()
						}
						_tmpNotAccredited = _tmp_5?.let { it != 0 }
						// Same all-NULL rule as in findByName. If the group of contributor columns
						// ever changes, this four-way test and the writers' four bindNull calls
						// have to change together.
						val _tmpContributors: Contributors?
						if (_stmt.isNull(_columnIndexOfCmeCourseContributorsAuthors) && _stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
							_tmpContributors = null
						} else {
							val _tmpAuthors: String
							_tmpAuthors = _stmt.getText(_columnIndexOfCmeCourseContributorsAuthors)
							val _tmpReviewers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers)) {
								_tmpReviewers = null
							} else {
								_tmpReviewers = _stmt.getText(_columnIndexOfCmeCourseContributorsReviewers)
							}
							val _tmpCourseOrganizers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers)) {
								_tmpCourseOrganizers = null
							} else {
								_tmpCourseOrganizers = _stmt.getText(_columnIndexOfCmeCourseContributorsCourseOrganizers)
							}
							val _tmpCoordinators: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
								_tmpCoordinators = null
							} else {
								_tmpCoordinators = _stmt.getText(_columnIndexOfCmeCourseContributorsCoordinators)
							}
							_tmpContributors = Contributors(_tmpAuthors, _tmpReviewers, _tmpCourseOrganizers, _tmpCoordinators)
						}
						val _tmpCourse: Course
						_tmpCourse = Course(_tmpId, _tmpName, _tmpTitle, _tmpDescription, _tmpType, _tmpMaxCreditPoints, _tmpIsHighlighted, _tmpReadingTimeMin, _tmpTestingTimeMin, _tmpIsCmeForYourSpec, _tmpInternationalSpecializations, _tmpIsInAccreditation, _tmpSearchKeywords, _tmpNotAccredited, _tmpContributors)
						// The ten-column all-NULL test pairs with the writers' ten bindNull calls.
						// Both sides must list the same columns, or a missing Status could come
						// back as a Status full of nulls.
						val _tmpStatus: Status?
						if (_stmt.isNull(_columnIndexOfCmeStatusPage) && _stmt.isNull(_columnIndexOfCmeStatusOpenedAt) && _stmt.isNull(_columnIndexOfCmeStatusStartedAt) && _stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt) && _stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusLastResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus) && _stmt.isNull(_columnIndexOfCmeStatusPercentCompleted) && _stmt.isNull(_columnIndexOfCmeStatusIsArchived)) {
							_tmpStatus = null
						} else {
							val _tmpPage: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusPage)) {
								_tmpPage = null
							} else {
								_tmpPage = _stmt.getText(_columnIndexOfCmeStatusPage)
							}
							val _tmpOpenedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusOpenedAt)) {
								_tmpOpenedAt = null
							} else {
								_tmpOpenedAt = _stmt.getText(_columnIndexOfCmeStatusOpenedAt)
							}
							val _tmpStartedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusStartedAt)) {
								_tmpStartedAt = null
							} else {
								_tmpStartedAt = _stmt.getText(_columnIndexOfCmeStatusStartedAt)
							}
							val _tmpReadMaterialsAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt)) {
								_tmpReadMaterialsAt = null
							} else {
								_tmpReadMaterialsAt = _stmt.getText(_columnIndexOfCmeStatusReadMaterialsAt)
							}
							val _tmpFirstResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt)) {
								_tmpFirstResponseAt = null
							} else {
								_tmpFirstResponseAt = _stmt.getText(_columnIndexOfCmeStatusFirstResponseAt)
							}
							val _tmpLastResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusLastResponseAt)) {
								_tmpLastResponseAt = null
							} else {
								_tmpLastResponseAt = _stmt.getText(_columnIndexOfCmeStatusLastResponseAt)
							}
							val _tmpCompletedResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt)) {
								_tmpCompletedResponseAt = null
							} else {
								_tmpCompletedResponseAt = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseAt)
							}
							val _tmpCompletedCourseStatus: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus)) {
								_tmpCompletedCourseStatus = null
							} else {
								_tmpCompletedCourseStatus = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseStatus)
							}
							val _tmpPercentCompleted: Double?
							if (_stmt.isNull(_columnIndexOfCmeStatusPercentCompleted)) {
								_tmpPercentCompleted = null
							} else {
								_tmpPercentCompleted = _stmt.getDouble(_columnIndexOfCmeStatusPercentCompleted)
							}
							val _tmpIsArchived: Boolean
							val _tmp_6: Int
							_tmp_6 = _stmt.getLong(_columnIndexOfCmeStatusIsArchived).toInt()
							_tmpIsArchived = _tmp_6 != 0
							_tmpStatus = Status(_tmpPage, _tmpOpenedAt, _tmpStartedAt, _tmpReadMaterialsAt, _tmpFirstResponseAt, _tmpLastResponseAt, _tmpCompletedResponseAt, _tmpCompletedCourseStatus, _tmpPercentCompleted, _tmpIsArchived)
						}
						_item = Cme(_tmpCourse, _tmpStatus)
						// Rows are added in step order. A row that throws stops the loop, so the
						// method never returns a partly filled list.
						_result.add(_item)
					}
					// Returned only after the cursor is exhausted; the finally below then closes
					// the statement.
					return _result
				} finally {
					_stmt.close()
				}
			}
		})
	}
	
	/**
	 * Nothing is queried when this method is called. It returns a LiveData whose compute function
	 * runs on Room's query executor when the LiveData becomes active, and runs again whenever the
	 * invalidation tracker reports a write to cme. insert, update, delete and deleteAll in this
	 * class all write that table, so each one leads to a fresh list being delivered.
	 */
	public override fun getAllCmeLiveData(): LiveData<List<Cme>> {
		val _sql: String = "SELECT * FROM cme"
		// arrayOf("cme") is the set of tables watched for changes. A query that read another table
		// would need that table listed too. false means the computation is not wrapped in a
		// transaction.
		return __db.invalidationTracker.createLiveData(arrayOf("cme"), false, object : Function1<SQLiteConnection, List<Cme>> {
			public override fun invoke(_connection: SQLiteConnection): List<Cme> {
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				// Each recomputation prepares, runs and closes its own statement, so no cursor
				// stays open between emissions.
				try {
					val _columnIndexOfCmeCourseId: Int = getColumnIndexOrThrow(_stmt, "cme_course_id")
					val _columnIndexOfCmeCourseName: Int = getColumnIndexOrThrow(_stmt, "cme_course_name")
					val _columnIndexOfCmeCourseTitle: Int = getColumnIndexOrThrow(_stmt, "cme_course_title")
					val _columnIndexOfCmeCourseDescription: Int = getColumnIndexOrThrow(_stmt, "cme_course_description")
					val _columnIndexOfCmeCourseCmeType: Int = getColumnIndexOrThrow(_stmt, "cme_course_cme_type")
					val _columnIndexOfCmeCourseMaxCreditPoints: Int = getColumnIndexOrThrow(_stmt, "cme_course_max_credit_points")
					val _columnIndexOfCmeCourseIsHighlighted: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_highlighted")
					val _columnIndexOfCmeCourseReadingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_reading_time_min")
					val _columnIndexOfCmeCourseTestingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_testing_time_min")
					val _columnIndexOfCmeCourseTargetedAtYourSpec: Int = getColumnIndexOrThrow(_stmt, "cme_course_targeted_at_your_spec")
					val _columnIndexOfCmeCourseInternationalSpecializations: Int = getColumnIndexOrThrow(_stmt, "cme_course_international_specializations")
					val _columnIndexOfCmeCourseIsInAccreditation: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_in_accreditation")
					val _columnIndexOfCmeCourseSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "cme_course_search_keywords")
					val _columnIndexOfCmeCourseNonAccredited: Int = getColumnIndexOrThrow(_stmt, "cme_course_non_accredited")
					val _columnIndexOfCmeCourseContributorsAuthors: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_authors")
					val _columnIndexOfCmeCourseContributorsReviewers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_reviewers")
					val _columnIndexOfCmeCourseContributorsCourseOrganizers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_course_organizers")
					val _columnIndexOfCmeCourseContributorsCoordinators: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_coordinators")
					val _columnIndexOfCmeStatusPage: Int = getColumnIndexOrThrow(_stmt, "cme_status_page")
					val _columnIndexOfCmeStatusOpenedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_opened_at")
					val _columnIndexOfCmeStatusStartedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_started_at")
					val _columnIndexOfCmeStatusReadMaterialsAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_read_materials_at")
					val _columnIndexOfCmeStatusFirstResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_first_response_at")
					val _columnIndexOfCmeStatusLastResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_last_response_at")
					val _columnIndexOfCmeStatusCompletedCourseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_at")
					val _columnIndexOfCmeStatusCompletedCourseStatus: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_status")
					val _columnIndexOfCmeStatusPercentCompleted: Int = getColumnIndexOrThrow(_stmt, "cme_status_percent_completed")
					val _columnIndexOfCmeStatusIsArchived: Int = getColumnIndexOrThrow(_stmt, "cme_status_is_archived")
					val _result: MutableList<Cme> = mutableListOf<Cme>()
					// The row mapping here repeats getAllCme line for line. A change to the schema
					// or to an entity has to be applied to every reading path in this class.
					while (_stmt.step()) {
						val _item: Cme
						val _tmpId: String
						_tmpId = _stmt.getText(_columnIndexOfCmeCourseId)
						val _tmpName: String
						_tmpName = _stmt.getText(_columnIndexOfCmeCourseName)
						val _tmpTitle: String
						_tmpTitle = _stmt.getText(_columnIndexOfCmeCourseTitle)
						val _tmpDescription: String
						_tmpDescription = _stmt.getText(_columnIndexOfCmeCourseDescription)
						val _tmpType: String
						_tmpType = _stmt.getText(_columnIndexOfCmeCourseCmeType)
						val _tmpMaxCreditPoints: Double?
						if (_stmt.isNull(_columnIndexOfCmeCourseMaxCreditPoints)) {
							_tmpMaxCreditPoints = null
						} else {
							_tmpMaxCreditPoints = _stmt.getDouble(_columnIndexOfCmeCourseMaxCreditPoints)
						}
						val _tmpIsHighlighted: Boolean
						val _tmp: Int
						_tmp = _stmt.getLong(_columnIndexOfCmeCourseIsHighlighted).toInt()
						_tmpIsHighlighted = _tmp != 0
						val _tmpReadingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseReadingTimeMin)) {
							_tmpReadingTimeMin = null
						} else {
							_tmpReadingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseReadingTimeMin).toInt()
						}
						val _tmpTestingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseTestingTimeMin)) {
							_tmpTestingTimeMin = null
						} else {
							_tmpTestingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseTestingTimeMin).toInt()
						}
						val _tmpIsCmeForYourSpec: Boolean
						val _tmp_1: Int
						_tmp_1 = _stmt.getLong(_columnIndexOfCmeCourseTargetedAtYourSpec).toInt()
						_tmpIsCmeForYourSpec = _tmp_1 != 0
						val _tmpInternationalSpecializations: Array<String>
						val _tmp_2: String
						_tmp_2 = _stmt.getText(_columnIndexOfCmeCourseInternationalSpecializations)
						val _tmp_3: Array<String>? = __roomTypeConverter.toArray(_tmp_2)
						if (_tmp_3 == null) {
							// Here the IllegalStateException is thrown inside the LiveData's
							// background computation, not back to the code that called
							// getAllCmeLiveData.
							error("Expected NON-NULL 'kotlin.Array<kotlin.String>', but it was NULL.")
						} else {
							_tmpInternationalSpecializations = _tmp_3
						}
						val _tmpIsInAccreditation: Boolean
						val _tmp_4: Int
						_tmp_4 = _stmt.getLong(_columnIndexOfCmeCourseIsInAccreditation).toInt()
						_tmpIsInAccreditation = _tmp_4 != 0
						val _tmpSearchKeywords: String?
						if (_stmt.isNull(_columnIndexOfCmeCourseSearchKeywords)) {
							_tmpSearchKeywords = null
						} else {
							_tmpSearchKeywords = _stmt.getText(_columnIndexOfCmeCourseSearchKeywords)
						}
						val _tmpNotAccredited: Boolean?
						val _tmp_5: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseNonAccredited)) {
							_tmp_5 = null
						} else {
							_tmp_5 = _stmt.getLong(_columnIndexOfCmeCourseNonAccredited).toInt()
						}
						_tmpNotAccredited = _tmp_5?.let { it != 0 }
						val _tmpContributors: Contributors?
						if (_stmt.isNull(_columnIndexOfCmeCourseContributorsAuthors) && _stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
							_tmpContributors = null
						} else {
							val _tmpAuthors: String
							_tmpAuthors = _stmt.getText(_columnIndexOfCmeCourseContributorsAuthors)
							val _tmpReviewers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers)) {
								_tmpReviewers = null
							} else {
								_tmpReviewers = _stmt.getText(_columnIndexOfCmeCourseContributorsReviewers)
							}
							val _tmpCourseOrganizers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers)) {
								_tmpCourseOrganizers = null
							} else {
								_tmpCourseOrganizers = _stmt.getText(_columnIndexOfCmeCourseContributorsCourseOrganizers)
							}
							val _tmpCoordinators: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
								_tmpCoordinators = null
							} else {
								_tmpCoordinators = _stmt.getText(_columnIndexOfCmeCourseContributorsCoordinators)
							}
							_tmpContributors = Contributors(_tmpAuthors, _tmpReviewers, _tmpCourseOrganizers, _tmpCoordinators)
						}
						val _tmpCourse: Course
						_tmpCourse = Course(_tmpId, _tmpName, _tmpTitle, _tmpDescription, _tmpType, _tmpMaxCreditPoints, _tmpIsHighlighted, _tmpReadingTimeMin, _tmpTestingTimeMin, _tmpIsCmeForYourSpec, _tmpInternationalSpecializations, _tmpIsInAccreditation, _tmpSearchKeywords, _tmpNotAccredited, _tmpContributors)
						val _tmpStatus: Status?
						if (_stmt.isNull(_columnIndexOfCmeStatusPage) && _stmt.isNull(_columnIndexOfCmeStatusOpenedAt) && _stmt.isNull(_columnIndexOfCmeStatusStartedAt) && _stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt) && _stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusLastResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus) && _stmt.isNull(_columnIndexOfCmeStatusPercentCompleted) && _stmt.isNull(_columnIndexOfCmeStatusIsArchived)) {
							_tmpStatus = null
						} else {
							val _tmpPage: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusPage)) {
								_tmpPage = null
							} else {
								_tmpPage = _stmt.getText(_columnIndexOfCmeStatusPage)
							}
							val _tmpOpenedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusOpenedAt)) {
								_tmpOpenedAt = null
							} else {
								_tmpOpenedAt = _stmt.getText(_columnIndexOfCmeStatusOpenedAt)
							}
							val _tmpStartedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusStartedAt)) {
								_tmpStartedAt = null
							} else {
								_tmpStartedAt = _stmt.getText(_columnIndexOfCmeStatusStartedAt)
							}
							val _tmpReadMaterialsAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt)) {
								_tmpReadMaterialsAt = null
							} else {
								_tmpReadMaterialsAt = _stmt.getText(_columnIndexOfCmeStatusReadMaterialsAt)
							}
							val _tmpFirstResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt)) {
								_tmpFirstResponseAt = null
							} else {
								_tmpFirstResponseAt = _stmt.getText(_columnIndexOfCmeStatusFirstResponseAt)
							}
							val _tmpLastResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusLastResponseAt)) {
								_tmpLastResponseAt = null
							} else {
								_tmpLastResponseAt = _stmt.getText(_columnIndexOfCmeStatusLastResponseAt)
							}
							val _tmpCompletedResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt)) {
								_tmpCompletedResponseAt = null
							} else {
								_tmpCompletedResponseAt = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseAt)
							}
							val _tmpCompletedCourseStatus: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus)) {
								_tmpCompletedCourseStatus = null
							} else {
								_tmpCompletedCourseStatus = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseStatus)
							}
							val _tmpPercentCompleted: Double?
							if (_stmt.isNull(_columnIndexOfCmeStatusPercentCompleted)) {
								_tmpPercentCompleted = null
							} else {
								_tmpPercentCompleted = _stmt.getDouble(_columnIndexOfCmeStatusPercentCompleted)
							}
							val _tmpIsArchived: Boolean
							val _tmp_6: Int
							_tmp_6 = _stmt.getLong(_columnIndexOfCmeStatusIsArchived).toInt()
							_tmpIsArchived = _tmp_6 != 0
							_tmpStatus = Status(_tmpPage, _tmpOpenedAt, _tmpStartedAt, _tmpReadMaterialsAt, _tmpFirstResponseAt, _tmpLastResponseAt, _tmpCompletedResponseAt, _tmpCompletedCourseStatus, _tmpPercentCompleted, _tmpIsArchived)
						}
						_item = Cme(_tmpCourse, _tmpStatus)
						_result.add(_item)
					}
					// Each recomputation emits a newly built list; earlier emitted lists are not
					// modified.
					return _result
				} finally {
					_stmt.close()
				}
			}
		})
	}
	
	/**
	 * Substring search on the keywords column, sorted by title. '%' || ? || '%' wraps the query,
	 * so "card" matches keywords containing "Card" anywhere, with ASCII case ignored. An empty
	 * query gives '%%', which matches every row whose keywords are not NULL. A row with NULL
	 * keywords never matches, because LIKE on NULL is not true. % or _ typed in query still act as
	 * wildcards.
	 */
	public override fun getFilteredCmeLiveData(query: String): LiveData<List<Cme>> {
		val _sql: String = "SELECT * FROM cme WHERE cme.cme_course_search_keywords LIKE '%' || ? || '%' ORDER BY cme.cme_course_title"
		// Each query value produces its own LiveData. The bound text stays fixed for that
		// LiveData's lifetime, and only writes to cme make it recompute.
		return __db.invalidationTracker.createLiveData(arrayOf("cme"), false, object : Function1<SQLiteConnection, List<Cme>> {
			public override fun invoke(_connection: SQLiteConnection): List<Cme> {
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				try {
					var _argIndex: Int = 1
					// The query is bound as parameter 1 rather than pasted into the SQL text.
					// Quotes or other SQL inside it are matched as plain characters and cannot
					// change the statement.
					_stmt.bindText(_argIndex, query)
					val _columnIndexOfCmeCourseId: Int = getColumnIndexOrThrow(_stmt, "cme_course_id")
					val _columnIndexOfCmeCourseName: Int = getColumnIndexOrThrow(_stmt, "cme_course_name")
					val _columnIndexOfCmeCourseTitle: Int = getColumnIndexOrThrow(_stmt, "cme_course_title")
					val _columnIndexOfCmeCourseDescription: Int = getColumnIndexOrThrow(_stmt, "cme_course_description")
					val _columnIndexOfCmeCourseCmeType: Int = getColumnIndexOrThrow(_stmt, "cme_course_cme_type")
					val _columnIndexOfCmeCourseMaxCreditPoints: Int = getColumnIndexOrThrow(_stmt, "cme_course_max_credit_points")
					val _columnIndexOfCmeCourseIsHighlighted: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_highlighted")
					val _columnIndexOfCmeCourseReadingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_reading_time_min")
					val _columnIndexOfCmeCourseTestingTimeMin: Int = getColumnIndexOrThrow(_stmt, "cme_course_testing_time_min")
					val _columnIndexOfCmeCourseTargetedAtYourSpec: Int = getColumnIndexOrThrow(_stmt, "cme_course_targeted_at_your_spec")
					val _columnIndexOfCmeCourseInternationalSpecializations: Int = getColumnIndexOrThrow(_stmt, "cme_course_international_specializations")
					val _columnIndexOfCmeCourseIsInAccreditation: Int = getColumnIndexOrThrow(_stmt, "cme_course_is_in_accreditation")
					val _columnIndexOfCmeCourseSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "cme_course_search_keywords")
					val _columnIndexOfCmeCourseNonAccredited: Int = getColumnIndexOrThrow(_stmt, "cme_course_non_accredited")
					val _columnIndexOfCmeCourseContributorsAuthors: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_authors")
					val _columnIndexOfCmeCourseContributorsReviewers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_reviewers")
					val _columnIndexOfCmeCourseContributorsCourseOrganizers: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_course_organizers")
					val _columnIndexOfCmeCourseContributorsCoordinators: Int = getColumnIndexOrThrow(_stmt, "cme_course_contributors_coordinators")
					val _columnIndexOfCmeStatusPage: Int = getColumnIndexOrThrow(_stmt, "cme_status_page")
					val _columnIndexOfCmeStatusOpenedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_opened_at")
					val _columnIndexOfCmeStatusStartedAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_started_at")
					val _columnIndexOfCmeStatusReadMaterialsAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_read_materials_at")
					val _columnIndexOfCmeStatusFirstResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_first_response_at")
					val _columnIndexOfCmeStatusLastResponseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_last_response_at")
					val _columnIndexOfCmeStatusCompletedCourseAt: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_at")
					val _columnIndexOfCmeStatusCompletedCourseStatus: Int = getColumnIndexOrThrow(_stmt, "cme_status_completed_course_status")
					val _columnIndexOfCmeStatusPercentCompleted: Int = getColumnIndexOrThrow(_stmt, "cme_status_percent_completed")
					val _columnIndexOfCmeStatusIsArchived: Int = getColumnIndexOrThrow(_stmt, "cme_status_is_archived")
					val _result: MutableList<Cme> = mutableListOf<Cme>()
					while (_stmt.step()) {
						val _item: Cme
						val _tmpId: String
						_tmpId = _stmt.getText(_columnIndexOfCmeCourseId)
						val _tmpName: String
						_tmpName = _stmt.getText(_columnIndexOfCmeCourseName)
						val _tmpTitle: String
						_tmpTitle = _stmt.getText(_columnIndexOfCmeCourseTitle)
						val _tmpDescription: String
						_tmpDescription = _stmt.getText(_columnIndexOfCmeCourseDescription)
						val _tmpType: String
						_tmpType = _stmt.getText(_columnIndexOfCmeCourseCmeType)
						val _tmpMaxCreditPoints: Double?
						if (_stmt.isNull(_columnIndexOfCmeCourseMaxCreditPoints)) {
							_tmpMaxCreditPoints = null
						} else {
							_tmpMaxCreditPoints = _stmt.getDouble(_columnIndexOfCmeCourseMaxCreditPoints)
						}
						val _tmpIsHighlighted: Boolean
						val _tmp: Int
						_tmp = _stmt.getLong(_columnIndexOfCmeCourseIsHighlighted).toInt()
						_tmpIsHighlighted = _tmp != 0
						val _tmpReadingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseReadingTimeMin)) {
							_tmpReadingTimeMin = null
						} else {
							_tmpReadingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseReadingTimeMin).toInt()
						}
						val _tmpTestingTimeMin: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseTestingTimeMin)) {
							_tmpTestingTimeMin = null
						} else {
							_tmpTestingTimeMin = _stmt.getLong(_columnIndexOfCmeCourseTestingTimeMin).toInt()
						}
						val _tmpIsCmeForYourSpec: Boolean
						val _tmp_1: Int
						_tmp_1 = _stmt.getLong(_columnIndexOfCmeCourseTargetedAtYourSpec).toInt()
						_tmpIsCmeForYourSpec = _tmp_1 != 0
						val _tmpInternationalSpecializations: Array<String>
						val _tmp_2: String
						_tmp_2 = _stmt.getText(_columnIndexOfCmeCourseInternationalSpecializations)
						val _tmp_3: Array<String>? = __roomTypeConverter.toArray(_tmp_2)
						if (_tmp_3 == null) {
							// If one row's specialization text cannot be converted, this whole
							// filtered recomputation fails, not only that row.
							error("Expected NON-NULL 'kotlin.Array<kotlin.String>', but it was NULL.")
						} else {
							_tmpInternationalSpecializations = _tmp_3
						}
						val _tmpIsInAccreditation: Boolean
						val _tmp_4: Int
						_tmp_4 = _stmt.getLong(_columnIndexOfCmeCourseIsInAccreditation).toInt()
						_tmpIsInAccreditation = _tmp_4 != 0
						val _tmpSearchKeywords: String?
						if (_stmt.isNull(_columnIndexOfCmeCourseSearchKeywords)) {
							_tmpSearchKeywords = null
						} else {
							_tmpSearchKeywords = _stmt.getText(_columnIndexOfCmeCourseSearchKeywords)
						}
						val _tmpNotAccredited: Boolean?
						val _tmp_5: Int?
						if (_stmt.isNull(_columnIndexOfCmeCourseNonAccredited)) {
							_tmp_5 = null
						} else {
							_tmp_5 = _stmt.getLong(_columnIndexOfCmeCourseNonAccredited).toInt()
						}
						_tmpNotAccredited = _tmp_5?.let { it != 0 }
						val _tmpContributors: Contributors?
						if (_stmt.isNull(_columnIndexOfCmeCourseContributorsAuthors) && _stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers) && _stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
							_tmpContributors = null
						} else {
							val _tmpAuthors: String
							_tmpAuthors = _stmt.getText(_columnIndexOfCmeCourseContributorsAuthors)
							val _tmpReviewers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsReviewers)) {
								_tmpReviewers = null
							} else {
								_tmpReviewers = _stmt.getText(_columnIndexOfCmeCourseContributorsReviewers)
							}
							val _tmpCourseOrganizers: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCourseOrganizers)) {
								_tmpCourseOrganizers = null
							} else {
								_tmpCourseOrganizers = _stmt.getText(_columnIndexOfCmeCourseContributorsCourseOrganizers)
							}
							val _tmpCoordinators: String?
							if (_stmt.isNull(_columnIndexOfCmeCourseContributorsCoordinators)) {
								_tmpCoordinators = null
							} else {
								_tmpCoordinators = _stmt.getText(_columnIndexOfCmeCourseContributorsCoordinators)
							}
							_tmpContributors = Contributors(_tmpAuthors, _tmpReviewers, _tmpCourseOrganizers, _tmpCoordinators)
						}
						val _tmpCourse: Course
						// Same positional Course construction as the other reading paths; the
						// argument order must stay aligned with them.
						_tmpCourse = Course(_tmpId, _tmpName, _tmpTitle, _tmpDescription, _tmpType, _tmpMaxCreditPoints, _tmpIsHighlighted, _tmpReadingTimeMin, _tmpTestingTimeMin, _tmpIsCmeForYourSpec, _tmpInternationalSpecializations, _tmpIsInAccreditation, _tmpSearchKeywords, _tmpNotAccredited, _tmpContributors)
						// Same ten-column all-NULL rule for Status as every other reading path.
						val _tmpStatus: Status?
						if (_stmt.isNull(_columnIndexOfCmeStatusPage) && _stmt.isNull(_columnIndexOfCmeStatusOpenedAt) && _stmt.isNull(_columnIndexOfCmeStatusStartedAt) && _stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt) && _stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusLastResponseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt) && _stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus) && _stmt.isNull(_columnIndexOfCmeStatusPercentCompleted) && _stmt.isNull(_columnIndexOfCmeStatusIsArchived)) {
							_tmpStatus = null
						} else {
							val _tmpPage: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusPage)) {
								_tmpPage = null
							} else {
								_tmpPage = _stmt.getText(_columnIndexOfCmeStatusPage)
							}
							val _tmpOpenedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusOpenedAt)) {
								_tmpOpenedAt = null
							} else {
								_tmpOpenedAt = _stmt.getText(_columnIndexOfCmeStatusOpenedAt)
							}
							val _tmpStartedAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusStartedAt)) {
								_tmpStartedAt = null
							} else {
								_tmpStartedAt = _stmt.getText(_columnIndexOfCmeStatusStartedAt)
							}
							val _tmpReadMaterialsAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusReadMaterialsAt)) {
								_tmpReadMaterialsAt = null
							} else {
								_tmpReadMaterialsAt = _stmt.getText(_columnIndexOfCmeStatusReadMaterialsAt)
							}
							val _tmpFirstResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusFirstResponseAt)) {
								_tmpFirstResponseAt = null
							} else {
								_tmpFirstResponseAt = _stmt.getText(_columnIndexOfCmeStatusFirstResponseAt)
							}
							val _tmpLastResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusLastResponseAt)) {
								_tmpLastResponseAt = null
							} else {
								_tmpLastResponseAt = _stmt.getText(_columnIndexOfCmeStatusLastResponseAt)
							}
							val _tmpCompletedResponseAt: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseAt)) {
								_tmpCompletedResponseAt = null
							} else {
								_tmpCompletedResponseAt = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseAt)
							}
							val _tmpCompletedCourseStatus: String?
							if (_stmt.isNull(_columnIndexOfCmeStatusCompletedCourseStatus)) {
								_tmpCompletedCourseStatus = null
							} else {
								_tmpCompletedCourseStatus = _stmt.getText(_columnIndexOfCmeStatusCompletedCourseStatus)
							}
							val _tmpPercentCompleted: Double?
							if (_stmt.isNull(_columnIndexOfCmeStatusPercentCompleted)) {
								_tmpPercentCompleted = null
							} else {
								_tmpPercentCompleted = _stmt.getDouble(_columnIndexOfCmeStatusPercentCompleted)
							}
							val _tmpIsArchived: Boolean
							val _tmp_6: Int
							_tmp_6 = _stmt.getLong(_columnIndexOfCmeStatusIsArchived).toInt()
							_tmpIsArchived = _tmp_6 != 0
							_tmpStatus = Status(_tmpPage, _tmpOpenedAt, _tmpStartedAt, _tmpReadMaterialsAt, _tmpFirstResponseAt, _tmpLastResponseAt, _tmpCompletedResponseAt, _tmpCompletedCourseStatus, _tmpPercentCompleted, _tmpIsArchived)
						}
						_item = Cme(_tmpCourse, _tmpStatus)
						_result.add(_item)
					}
					// The list keeps the ORDER BY title order from the query. Rows with equal
					// titles come in an order the query does not fix.
					return _result
				} finally {
					_stmt.close()
				}
			}
		})
	}
	
	/**
	 * Removes every row with one statement inside a write transaction. Because cme is the table
	 * the LiveData methods watch, active LiveData from getAllCmeLiveData and
	 * getFilteredCmeLiveData recompute and emit empty lists.
	 */
	public override fun deleteAll() {
		val _sql: String = "DELETE FROM cme"
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				try {
					// step() carries out the DELETE. A DELETE returns no rows, so its Boolean
					// result is not needed, and the number of rows removed is not reported.
					_stmt.step()
				} finally {
					// The statement is closed even if the DELETE throws; performBlocking then
					// rolls back the transaction.
					_stmt.close()
				}
			}
		})
	}
	
	/**
	 * requiredConverters is empty because the RoomTypeConverter used here is created by this class
	 * itself. This DAO therefore names no converter classes that the database has to supply.
	 */
	public companion object {
		public val requiredConverters: List<KClass<*>>
			get() = emptyList()
	}
}

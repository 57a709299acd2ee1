/*
 * Local store of users and of the paged experts list. A single user or expert is upserted in a
 * transaction by inserting a full UserEntity with conflicts ignored and then updating it, either
 * fully or through ExpertInfoEntity. The experts list uses ExpertListItemEntity for its update.
 * Points can also be changed on their own with a direct SQL update.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.users.ExpertInfoEntity
import com.garsarix.qvino.business_logic.data.internal.entities.users.ExpertListItemEntity
import com.garsarix.qvino.business_logic.data.internal.entities.users.UserEntity
import com.garsarix.qvino.business_logic.data.models.User

import io.reactivex.rxjava3.core.Flowable

@Dao
interface UsersDAO {

    @Query("select * from users " +
            "where id = :id")
    fun getUser(id: String): Flowable<UserEntity>

    @Query("delete from users")
    fun clearUsers()

    @Query("delete from users " +
        "where id = :id")
    fun deleteUser(id: String)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUserWithIgnore(it: UserEntity)

    @Update(entity = UserEntity::class)
    fun updateUser(it: UserEntity)

    @Query("update users " +
            "set points = :points " +
            "where id = :id")
    /**
     * A null points value is bound as SQL NULL, and an id with no row changes nothing.
     */
    fun updatePoints(points: Int?, id: String)

    /**
     * Reads the experts table under the alias users, with the lowest expertRank first.
     */
    @Query("select users.id, users.firstName, users.surname, users.avatarUrl, users.positions, users.points, users.city, users.expertRank, users.rankDate, users.rankStatus, users.productsInsightLevel, users.userRating, users.recommendations, users.followersCount, users.followeesCount, users.reviewsCount, users.helpfulFeedbacksPercent, users.aboutMe, users.isRequested, users.isSubscribed " +
            "from experts users " +
            "order by expertRank asc")
    fun getAllExperts(): PagingSource<Int, User>

    @Query("delete from experts")
    fun clearExperts()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertExpertsWithIgnore(list: List<UserEntity>)

    @Update(entity = UserEntity::class)
    fun updateExperts(list: List<ExpertListItemEntity>)

    @Update(entity = UserEntity::class)
    fun updateSingleExpert(list: ExpertInfoEntity?)

    @Transaction
    fun upsertSingleExpert(expert: User) {
        insertUserWithIgnore(UserEntity.toEntity(expert))
        updateSingleExpert(ExpertInfoEntity.toEntity(expert))
    }

    @Transaction
    fun upsertExpertsList(experts: List<User>) {
        insertExpertsWithIgnore(experts.map { UserEntity.toEntity(it) })
        updateExperts(experts.map { ExpertListItemEntity.toEntity(it) })
    }

    /**
     * Achievements are numbered by list position before mapping, so [a, b, c] stores sortOrder 0,
     * 1 and 2. This mutates the passed achievement objects, and a null list skips the numbering.
     * The full-entity update after the ignored insert overwrites an existing user with every field
     * of user.
     */
    @Transaction
    fun upsertUser(user: User) {
        user.achievements?.forEachIndexed { index, achievement ->
            achievement.sortOrder = index
        }
        insertUserWithIgnore(UserEntity.toEntity(user))
        updateUser(UserEntity.toEntity(user))
    }
}

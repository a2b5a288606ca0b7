package nl.bririlio.android.nu.persistence.db.dao;

import androidx.room.Dao;

/**
 * The database's user table access; the app reads its user through UsersRepository.
 */
@Dao
public interface UserDao {
}

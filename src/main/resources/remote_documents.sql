CREATE TABLE IF NOT EXISTS remote_documents (path TEXT PRIMARY KEY, path_length INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_type INTEGER, contents BLOB)
